// O7.h_2: stand-in for the block kotlinx.coroutines' transformLatest launches for each value (ChannelFlowTransformLatest, internal there): runs the O7.k_2 transform on one value into the downstream collector.
package O7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class h_2(
    private val owner: k_2,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.x as suspend FlowCollector<Any?>.(Any?) -> Unit).invoke(collector, value)
    }
}
