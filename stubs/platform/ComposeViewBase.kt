// platform.ComposeViewBase: Compose ui's AbstractComposeView (its Content(composer, changed)) under the name the first commit uses.
package platform

abstract class ComposeViewBase {
    abstract fun content(changed: Int, composer: Any?)
}
