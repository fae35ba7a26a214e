/*
 * Keeps a text input session in step with a state value. The ValueState is turned into a flow, and
 * every emission goes to an EditorStateCollector in mode 0, which starts or stops the session for
 * host. The finally block stops the session however collection ends, including by cancellation or
 * an exception.
 */
package app.gallery.jobs

import flows.LambdaFlow
import kotlinx.coroutines.CoroutineScope
import readers.StateReader
import runtime.SnapshotProducer
import runtime.StateSource
import runtime.ValueState
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.ImeOptions
import textinput.EditorState

class EditorLoadTask(
    val host: TextLayoutInfo,
    source: ValueState,
    val settings: TextInputService,
    val model: EditorState,
    val callback: ImeOptions,
) : suspend (CoroutineScope) -> Unit {

    val source: StateSource = source

    override suspend fun invoke(p1: CoroutineScope) {
        // The input session is stopped however the collection ends
        try {
            // source must be a ValueState at run time, even though the property is typed as
            // StateSource.
            val reader = StateReader(source as ValueState, 2)
            val producer = SnapshotProducer(reader, null)
            val flow = LambdaFlow(25, producer)
            val collector = EditorStateCollector(host, settings, model, callback, 0)
            flow.collect(collector)
        } finally {
            InputSessions.stop(host)
        }
    }
}
