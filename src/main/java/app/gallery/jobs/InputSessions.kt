package app.gallery.jobs

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.ImeOptions
import textediting.FieldValue
import textediting.ImeActionValue

/** Starts and ends a text field's input session with the platform's text input service. */
object InputSessions {
    fun start(service: TextInputService, state: TextLayoutInfo, value: FieldValue, options: ImeOptions, offsetMapping: OffsetMapping) {
        val textFieldValue = value.toTextFieldValue()
        // Reset first without a session, so the processor holds this value while startInput runs.
        // It is reset again below with the session startInput returns.
        state.processor.reset(textFieldValue, null)
        val session = service.startInput(
            textFieldValue,
            options,
            { commands -> state.onValueChange(FieldValue.of(state.processor.apply(commands))) },
            { action -> state.onImeAction(ImeActionValue(imeActionValue(action))) },
        )
        state.processor.reset(textFieldValue, session)
        state.inputSession = session
    }

    fun stop(state: TextLayoutInfo) {
        state.inputSession?.let { it.dispose() }
        // Cleared even when there was no session, so a later start or stop sees none.
        state.inputSession = null
    }

    private fun imeActionValue(action: androidx.compose.ui.text.input.ImeAction): Int =
        IME_ACTIONS.indexOf(action.toString()) - 1

    /** ImeAction's names in the order of its int values, from Unspecified (-1). */
    private val IME_ACTIONS = listOf("Unspecified", "None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done")
}
