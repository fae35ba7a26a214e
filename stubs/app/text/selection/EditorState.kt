// app.text.selection.*: stand-in for Compose foundation's TextFieldSelectionManager (internal there) as its context menu reads it (DispatchLambda 3): the field value, whether it is editable, the clipboard, and the cut / copy / paste / select-all a menu item runs (MenuAction).
package app.text.selection

import androidx.compose.runtime.mutableStateOf
import app.clipboard.ClipboardAccess
import app.coordinates.CoordinatesHolder
import app.text.input.AnnotatedText
import app.text.menu.ContextMenuState
import textlayout.TextRanges

/** A field's text and its selection (packed as TextRange packs it). */
class TextFieldValue(@JvmField val annotatedText: AnnotatedText, @JvmField val selection: Long)

class EditorState(value: TextFieldValue, editable: Boolean) {
    private var value = value
    @JvmField var coordinates: CoordinatesHolder? = null
    @JvmField val editableState = mutableStateOf<Any?>(editable)
    @JvmField var clipboard: ClipboardAccess? = null

    fun getTextFieldValue(): TextFieldValue = value

    private val text get() = value.annotatedText.text
    private val start get() = TextRanges.min(value.selection)
    private val end get() = TextRanges.max(value.selection)

    private fun replaceSelection(with: String) {
        val cursor = start + with.length
        value = TextFieldValue(AnnotatedText(text.substring(0, start) + with + text.substring(end)), TextRanges.pack(cursor, cursor))
    }

    /**
     * A collapsed selection still overwrites the clipboard here; Compose's manager returns early
     * then, and collapses the selection after copying.
     */
    fun copy() {
        clipboard?.setText(text.substring(start, end))
    }

    fun cut() {
        copy()
        replaceSelection("")
    }

    fun paste() {
        clipboard?.getText()?.let { replaceSelection(it) }
    }

    fun selectAll() {
        value = TextFieldValue(value.annotatedText, TextRanges.pack(0, text.length))
    }
}

/** A context-menu item's action: 0 cut, 1 copy, 2 paste, 3 select all; the menu closes after it. */
class MenuAction(private val menu: ContextMenuState, private val editor: EditorState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> editor.cut()
            1 -> editor.copy()
            2 -> editor.paste()
            else -> editor.selectAll()
        }
        menu.close()
    }
}
