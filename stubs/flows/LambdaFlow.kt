// flows.LambdaFlow: kotlinx-coroutines' flow { } builder (SafeFlow, internal there) in the call form the first commit uses (a kind, then the block).
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LambdaFlow(val kind: Int, val block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow(block).collect(collector)
}
