// platform.ComposeViewBase / OwnerView: Compose ui's AbstractComposeView (its Content(composer, changed)) and owner, under the names the first commit uses.
package platform

typealias OwnerView = node.OwnerView

abstract class ComposeViewBase {
    abstract fun content(changed: Int, composer: Any?)
}
