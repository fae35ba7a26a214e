// dialogs.DialogController: a Compose dialog's state holder as its menu item reads it (hide on click).
package dialogs

open class DialogController {
    @JvmField var visible = false
    fun hide() { visible = false }
}
