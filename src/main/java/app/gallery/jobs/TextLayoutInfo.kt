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
    var inputSession: TextInputSession? = null
    val processor = EditProcessor()
    /** The field's text delegate (style, density, font resolver). */
    lateinit var a: d0_2

    /** The field's last text layout. */
    var layout: androidx.compose.ui.text.TextLayoutResult? = null

    fun hasFocus(): Boolean = focused

    fun layoutResult(): androidx.compose.ui.text.TextLayoutResult? = layout
}
