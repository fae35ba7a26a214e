// app.flow.internal.TransformLatestValueBlock: stand-in for the block kotlinx.coroutines' transformLatest launches for each value (ChannelFlowTransformLatest, internal there): runs the ChannelFlowTransformLatest transform on one value into the downstream collector.
package app.flow.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class TransformLatestValueBlock(
    private val owner: ChannelFlowTransformLatest,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.transform as suspend FlowCollector<Any?>.(Any?) -> Unit).invoke(collector, value)
    }
}
