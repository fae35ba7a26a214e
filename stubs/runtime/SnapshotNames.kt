// runtime.SnapshotProducer / ValueState / StateSource: Compose runtime's snapshotFlow body (emits the reader's value and again on every snapshot change of what it read) and its State types, under the names the first commit uses.
package runtime

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

typealias ValueState = androidx.compose.runtime.State<Any?>
typealias StateSource = androidx.compose.runtime.State<*>

class SnapshotProducer(val reader: () -> Any?, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(snapshotFlow(reader))
}
