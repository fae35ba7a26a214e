package app.gallery.jobs

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import android.view.KeyEvent
import app.view.DelegatingWrapper
import kotlin.jvm.internal.Ref
import text.KeyMapping
import structures.StackNode
import textediting.FieldValue
import textinput.EditorState
import textinput.SearchState

/**
 * A text field's key input: key commands run on a [SearchState] over the current value, and their
 * edits go through the field's edit processor.
 */
class KeyInputHandler(
    val fieldState: TextLayoutInfo,
    val selectionManager: EditorState,
    var value: FieldValue,
    val singleLine: Boolean = false,
    val imeAction: Int = 1,
    val undoHistory: UndoHistory? = UndoHistory(),
    val onValueChange: (FieldValue) -> Unit = {},
) {
    /** Compose's default key mapping: the Ctrl, Shift and Alt commands, then the common ones. */
    val keyMapping: KeyMapping = DelegatingWrapper(15)

    /**
     * A key press runs the command its mapping gives. False when the key maps to none, for a
     * release, and for a tab in a single-line field (left to focus navigation).
     */
    fun process(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val command = keyMapping.mapKey(event)
        // 0 means the mapping has no command for the key, so it is left to other handlers.
        if (command == 0) return false
        // Starts true. The command handler may set it false to decline the key.
        val consumed = Ref.BooleanRef().apply { element = true }
        commandExecutionContext(EditorCommandHandler(command, this, consumed))
        return consumed.element
    }

    fun applyCommands(commands: List<EditCommand>) {
        // The processor is reset to this handler's value, so the edits apply to it and not to what
        // the IME last sent.
        fieldState.processor.reset(value.toTextFieldValue(), fieldState.inputSession)
        // FinishComposingTextCommand goes first and ends any IME composition, so the commands act
        // on committed text.
        val edited = fieldState.processor.apply(listOf(FinishComposingTextCommand()) + commands)
        onValueChange(FieldValue.of(edited))
    }

    /** Runs one key command over the current value; a moved selection becomes the new value. */
    fun commandExecutionContext(command: (SearchState) -> Any?) {
        val current = value
        val state = SearchState(current)
        command(state)
        // Only a changed selection or text is reported. A command that changes neither never calls
        // onValueChange.
        if (state.selection != current.selection || state.annotatedText != current.annotatedText) {
            onValueChange(state.newValue)
        }
    }
}

/** The undo and redo stacks of a text field, with the text length they hold. */
class UndoHistory(private val maxStoredCharacters: Int = 100_000) {
    var undoStack: StackNode? = null
    var redoStack: StackNode? = null
    var storedLength = 0

    /** Pushes [value] unless it is the top already; a new entry clears the redo stack. */
    fun record(value: FieldValue) {
        val top = undoStack?.value as FieldValue?
        if (value == top) return
        // The same text with another selection replaces the top entry instead of stacking, so
        // caret moves take no undo step.
        if (top != null && value.text == top.text) {
            undoStack?.value = value
            return
        }
        undoStack = StackNode(undoStack, 8, value)
        storedLength += value.text.length
        // Any new entry makes the redo history stale.
        redoStack = null
        // Drops the oldest entries until the stored text fits. Example: with the 100 000 limit,
        // entries of 60 000 then 50 000 hold 110 000, so the 60 000 one goes.
        while (storedLength > maxStoredCharacters) removeOldest()
    }

    private fun removeOldest() {
        var node = undoStack ?: return
        if (node.next == null) return
        // Stops at the second-to-last node, whose next is the oldest entry.
        while (node.next?.next != null) node = node.next!!
        storedLength -= (node.next!!.value as FieldValue).text.length
        node.next = null
    }
}
