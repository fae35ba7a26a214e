// textinput.EditorState: stand-in for Compose foundation's TextFieldSelectionManager (internal there): the field's current value and offset mapping, with copy, paste and cut through Compose's ClipboardManager.
package textinput

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import textediting.FieldValue
import textlayout.TextRanges

class EditorState @JvmOverloads constructor(
    var value: FieldValue,
    val offsetTranslator: OffsetMapping = OffsetMapping.Identity,
    var clipboardManager: ClipboardManager? = null,
) : keyboard.KeyboardState {
    var onValueChange: (FieldValue) -> Unit = { value = it }

    fun currentValue(): FieldValue = value

    private fun selected(): AnnotatedString {
        val sel = value.selection
        return value.annotatedText.subSequence(TextRanges.min(sel), TextRanges.max(sel))
    }

    fun copy(cancelSelection: Boolean) {
        if (TextRanges.isCollapsed(value.selection)) return
        clipboardManager?.setText(selected())
        if (cancelSelection) {
            val end = TextRanges.max(value.selection)
            onValueChange(FieldValue(value.annotatedText, TextRanges.pack(end, end)))
        }
    }

    fun paste() {
        val pasted = clipboardManager?.getText() ?: return
        val sel = value.selection
        val text = value.annotatedText.subSequence(0, TextRanges.min(sel)) + pasted +
            value.annotatedText.subSequence(TextRanges.max(sel), value.annotatedText.length)
        val cursor = TextRanges.min(sel) + pasted.length
        onValueChange(FieldValue(text, TextRanges.pack(cursor, cursor)))
    }

    fun cut() {
        if (TextRanges.isCollapsed(value.selection)) return
        clipboardManager?.setText(selected())
        val sel = value.selection
        val text = value.annotatedText.subSequence(0, TextRanges.min(sel)) +
            value.annotatedText.subSequence(TextRanges.max(sel), value.annotatedText.length)
        val cursor = TextRanges.min(sel)
        onValueChange(FieldValue(text, TextRanges.pack(cursor, cursor)))
    }
}
