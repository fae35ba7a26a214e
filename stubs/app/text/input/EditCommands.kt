// app.text.input.*: stand-in for Compose ui-text's edit commands (the IME's edits to a text field) in the form compiled callers read them: the text of a commit or composing command as a field, and the log line an edit processor writes for each command (DispatchLambda 19).
package app.text.input

/** A command's or a field's text (Compose's AnnotatedString, read here as a field). */
class AnnotatedText(@JvmField val text: String)

interface EditCommand

class CommitTextCommand(@JvmField val annotatedText: AnnotatedText, @JvmField val newCursorPosition: Int) : EditCommand

class SetComposingTextCommand(@JvmField val annotatedText: AnnotatedText, @JvmField val newCursorPosition: Int) : EditCommand

data class ComposingRegionCommand(val start: Int, val end: Int) : EditCommand

/**
 * Negative lengths are accepted here; Compose's delete-surrounding-text commands reject them when
 * constructed.
 */
data class DeleteTextCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

data class DeleteCodePointsCommand(val lengthBeforeCursorInCodePoints: Int, val lengthAfterCursorInCodePoints: Int) : EditCommand

data class SelectionCommand(val start: Int, val end: Int) : EditCommand

class FinishComposingTextCommand : EditCommand

class DeleteAllCommand : EditCommand

object CommandFormat {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, close: Char): String = builder.append(value).append(close).toString()
}
