// actions.*: stand-ins for the request objects a Compose node factory makes from a result (compiled merged classes there): a request of a kind for its owner (ActionDispatchLambda 5, 6, 12).
package actions

interface ActionTarget

interface ActionSource

class ActionRequest(@JvmField val kind: Int, @JvmField val owner: Any?)

/** actions.ClickLambda: a menu item's click (kind 3: hides the dialog [target] controls). */
class ClickLambda(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        (target as? dialogs.DialogController)?.hide()
    }
}
