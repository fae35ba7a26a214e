// textinput.EditorState: stand-in for Compose foundation's TextFieldSelectionManager (internal there; selection.TextSelectionManager): the field's current value and offset mapping, copy, paste and cut through Compose's ClipboardManager, and the selection a pointer starts or extends over the field's layout.
package textinput

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import textediting.FieldValue
import textlayout.TextRanges
import app.gallery.jobs.EditorMode

class EditorState @JvmOverloads constructor(
    var value: FieldValue,
    val offsetTranslator: OffsetMapping = OffsetMapping.Identity,
    var clipboardManager: ClipboardManager? = null,
) : keyboard.KeyboardState {
    var onValueChange: (FieldValue) -> Unit = { value = it }
    var enabled = true
    /** The field's state, holding its text layout. */
    var layoutState: app.gallery.jobs.TextLayoutInfo? = null
    var focusRequester: FocusHandle? = null
    /** Where a selection drag began (packed offset), and the text offset it began at (-1 before the first move). */
    var dragBeginPosition = 0L
    var dragBeginOffset = -1
    var toolbarVisible = false
        private set
    var handleState = EditorMode.None
        private set

    fun isEnabled(): Boolean = enabled

    fun setToolbarVisible(visible: Boolean) {
        toolbarVisible = visible
    }

    fun setHandleState(state: EditorMode) {
        handleState = state
        layoutState?.handleState = state
    }

    /** Ends a selection (deselect): the cursor goes to the offset under [position] (packed), or the selection's end. */
    fun setSelectionState(position: Long?) {
        if (!TextRanges.isCollapsed(value.selection)) {
            val cursor = position?.let { androidx.compose.ui.geometry.Offset(app.geometry.Offset.getX(it), app.geometry.Offset.getY(it)) }
                ?.let { layoutState?.layoutResult()?.getOffsetForPosition(it) }
                ?.let { offsetTranslator.transformedToOriginal(it) } ?: TextRanges.max(value.selection)
            onValueChange(FieldValue(value.annotatedText, TextRanges.pack(cursor, cursor)))
        }
        setHandleState(if (value.annotatedText.isNotEmpty()) EditorMode.Cursor else EditorMode.None)
        setToolbarVisible(false)
    }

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

    companion object {
        /**
         * Moves the selection to the text offset under [position] (packed): a new selection
         * starts there, otherwise its end follows; [adjustment] snaps it. The field gets the new
         * value; the packed selection is returned.
         */
        @JvmStatic
        fun updateSelection(
            manager: EditorState,
            value: FieldValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: adjust.AdjustmentRule,
            isTouchBasedSelection: Boolean,
        ): Long {
            // isTouchBasedSelection is never read, and no haptic feedback is played here, unlike
            // Compose's version, which can play a handle-move haptic when the selection changes.
            val layout = manager.layoutState?.layoutResult() ?: return TextRanges.pack(0, 0)
            val mapping = manager.offsetTranslator
            val offset = layout.getOffsetForPosition(androidx.compose.ui.geometry.Offset(
                app.geometry.Offset.getX(position), app.geometry.Offset.getY(position)))
            val previousStart = mapping.originalToTransformed(TextRanges.start(value.selection))
            val previousEnd = mapping.originalToTransformed(TextRanges.end(value.selection))
            val start = if (isStartHandle || isStartOfSelection) offset else previousStart
            val end = if (!isStartHandle || isStartOfSelection) offset else previousEnd
            val adjusted = adjustment.adjust(layout.layoutInput.text.text, start, end)
            val selection = TextRanges.pack(
                mapping.transformedToOriginal(TextRanges.start(adjusted)),
                mapping.transformedToOriginal(TextRanges.end(adjusted)),
            )
            if (selection != value.selection) manager.onValueChange(FieldValue(value.annotatedText, selection))
            return selection
        }
    }
}

/** Asks for focus (Compose's FocusRequester.requestFocus in the form the selection code calls). */
class FocusHandle(private val onRequest: () -> Unit) {
    fun request() = onRequest()
}
