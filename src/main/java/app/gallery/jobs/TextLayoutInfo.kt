package app.gallery.jobs

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import I.d0_2
import textediting.FieldValue
import textediting.ImeActionValue

/**
 * The state a text field keeps between compositions: focus, the running input session, the edit
 * processor the IME's commands go through, and the callbacks for value changes and IME actions.
 */
class TextLayoutInfo(
    var onValueChange: (FieldValue) -> Unit = {},
    var onImeAction: (ImeActionValue) -> Unit = {},
) : editing.ViewState {
    var focused = false
    // Null while no session runs. InputSessions.stop sets it back to null.
    var inputSession: TextInputSession? = null
    // One processor for the field's lifetime. InputSessions and KeyInputHandler reset it to the
    // current value before use.
    val processor = EditProcessor()
    /** The field's text delegate (style, density, font resolver). */
    lateinit var a: d0_2

    /** Which handles the field shows (the selection manager sets it). */
    var handleState = EditorMode.None

    /** Shows the soft keyboard for the field, once it has a view. */
    @JvmField var keyboardController: app.platform.SoftwareKeyboard? = null

    /** The field's last text layout. */
    var layout: androidx.compose.ui.text.TextLayoutResult? = null

    fun hasFocus(): Boolean = focused

    /** hasFocus, compiled name. */
    fun b(): Boolean = focused

    /** The processor, value-change and IME-action callbacks and the input session in their compiled shape (MultiActionLambda 5). */
    @JvmField val d = R6.b_2(processor)
    @JvmField val t = I.s_2(this)
    // The argument is cast to ImeActionValue, so anything else throws ClassCastException.
    @JvmField val u: (Any?) -> Unit = { onImeAction(it as ImeActionValue) }
    @JvmField var e: U0.D_2? = null

    fun layoutResult(): androidx.compose.ui.text.TextLayoutResult? = layout
}
