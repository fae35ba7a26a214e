// textinput.SearchState: stand-in for Compose foundation's TextFieldPreparedSelection (internal there): the selection a key command moves, over the field's value, with the word, character and line boundaries it needs (from the text layout when there is one, else from the text).
package textinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.style.ResolvedTextDirection
import java.text.BreakIterator
import textediting.FieldValue
import textlayout.TextRanges

/** The x position kept across vertical moves (TextPreparedSelectionState). */
class SelectionCache {
    var range: Float? = null
}

/** A layout with the height of the visible part of the field, for page moves. */
class LayoutProxy(val layout: TextLayoutResult, val visibleHeight: Float)

/**
 * Unlike Compose's prepared selection, this holds no offset mapping: layout offsets are used on
 * the text as they are, where Compose maps them through the field's OffsetMapping.
 */
class SearchState(
    /** The field's value before the command. */
    val value: FieldValue,
    val layoutResult: TextLayoutResult? = null,
    val layoutProxy: LayoutProxy? = null,
    val selectionCache: SelectionCache = SelectionCache(),
) {
    val annotatedText: AnnotatedString = value.annotatedText
    /** The selection as the command leaves it, packed. */
    var selection: Long = value.selection

    val source: AnnotatedString get() = annotatedText
    val range: Long get() = selection
    private val text: String get() = annotatedText.text
    private val end: Int get() = TextRanges.end(selection)

    /** The value with the moved selection. */
    val newValue: FieldValue get() = FieldValue(annotatedText, selection, value.composition)

    fun setSelection(start: Int, end: Int) {
        selection = TextRanges.pack(start, end)
    }

    fun isLeftToRight(): Boolean {
        val layout = layoutResult ?: return true
        return layout.getParagraphDirection(end) == ResolvedTextDirection.Ltr
    }

    /**
     * Here only line and paragraph moves clear the kept x; in Compose every move made through its
     * apply step clears it, these character moves included.
     */
    fun moveLeft() {
        if (isLeftToRight()) movePrevious() else moveNext()
    }

    fun moveRight() {
        if (isLeftToRight()) moveNext() else movePrevious()
    }

    private fun movePrevious() {
        if (text.isEmpty()) return
        val i = precedingCharacter(end)
        if (i != -1) setSelection(i, i)
    }

    private fun moveNext() {
        if (text.isEmpty()) return
        val i = followingCharacter(end)
        if (i != -1) setSelection(i, i)
    }

    private fun precedingCharacter(offset: Int): Int =
        BreakIterator.getCharacterInstance().let { it.setText(text); it.preceding(offset.coerceIn(0, text.length)) }

    private fun followingCharacter(offset: Int): Int =
        BreakIterator.getCharacterInstance().let { it.setText(text); it.following(offset.coerceIn(0, text.length)) }

    /** The end of the word at or after the cursor; null when there is no later word end. */
    fun nextWordOffset(): Int? {
        if (end >= text.length) return null
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        var i = words.following(end)
        while (i != BreakIterator.DONE && !Character.isLetterOrDigit(text[i - 1])) i = words.next()
        return if (i == BreakIterator.DONE) text.length else i
    }

    /** The start of the word at or before the cursor; null at the start of the text. */
    fun previousWordOffset(): Int? {
        if (end <= 0) return null
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        var i = words.preceding(end)
        while (i != BreakIterator.DONE && i < text.length && !Character.isLetterOrDigit(text[i])) i = words.previous()
        return if (i == BreakIterator.DONE) 0 else i
    }

    fun leftAnchor(): Int? = previousWordOffset()
    fun rightAnchor(): Int? = nextWordOffset()
    fun leftOverlap(): Int? = lineStart()
    fun rightOverlap(): Int? = lineEnd()

    private fun lineStart(): Int {
        val layout = layoutResult
        if (layout != null) return layout.getLineStart(layout.getLineForOffset(end))
        return text.lastIndexOf('\n', end - 1) + 1
    }

    private fun lineEnd(): Int {
        val layout = layoutResult
        if (layout != null) return layout.getLineEnd(layout.getLineForOffset(end), visibleEnd = true)
        return text.indexOf('\n', end).let { if (it == -1) text.length else it }
    }

    fun moveToLineStart() {
        selectionCache.range = null
        if (text.isNotEmpty()) lineStart().let { setSelection(it, it) }
    }

    fun moveToLineEnd() {
        selectionCache.range = null
        if (text.isNotEmpty()) lineEnd().let { setSelection(it, it) }
    }

    fun moveToNextParagraph() {
        selectionCache.range = null
        if (text.isEmpty()) return
        val max = TextRanges.max(selection)
        var end = paragraphEnd(max)
        if (end == max && end != text.length) end = paragraphEnd(max + 1)
        setSelection(end, end)
    }

    fun moveToPreviousParagraph() {
        selectionCache.range = null
        if (text.isEmpty()) return
        val min = TextRanges.min(selection)
        var start = paragraphStart(min)
        if (start == min && start != 0) start = paragraphStart(min - 1)
        setSelection(start, start)
    }

    private fun paragraphEnd(offset: Int): Int = text.indexOf('\n', offset).let { if (it == -1) text.length else it }

    private fun paragraphStart(offset: Int): Int = text.lastIndexOf('\n', offset - 1) + 1

    /** The offset [lines] lines below (or above, when negative) the cursor, at the kept x. */
    fun lineOffset(layout: TextLayoutResult, lines: Int): Int {
        val line = layout.getLineForOffset(end)
        val x = selectionCache.range ?: layout.getCursorRect(end).left.also { selectionCache.range = it }
        val target = line + lines
        if (target < 0) return 0
        if (target >= layout.lineCount) return text.length
        val y = (layout.getLineTop(target) + layout.getLineBottom(target)) / 2f
        return layout.getOffsetForPosition(androidx.compose.ui.geometry.Offset(x, y))
    }

    /** The offset a page (the visible height) below or above the cursor. */
    fun pageOffset(proxy: LayoutProxy, pages: Int): Int {
        val layout = proxy.layout
        val cursor = layout.getCursorRect(end)
        val y = cursor.top + pages * proxy.visibleHeight
        return layout.getOffsetForPosition(androidx.compose.ui.geometry.Offset(cursor.left, y))
    }

    /** Keeps the original start: the move extends the selection. */
    fun extendSelection() {
        if (text.isNotEmpty()) selection = TextRanges.pack(TextRanges.start(value.selection), end)
    }

    /**
     * The edit of a delete command: a selection is deleted as it is; otherwise [deletion] gives
     * the range around the cursor, and null when there is nothing to delete.
     */
    fun deletionFor(deletion: (SearchState) -> Any?): List<EditCommand>? {
        if (TextRanges.isCollapsed(selection)) {
            val command = deletion(this) as EditCommand? ?: return null
            return listOf(command)
        }
        val min = TextRanges.min(selection)
        return listOf(CommitTextCommand("", 0), SetSelectionCommand(min, min))
    }
}
