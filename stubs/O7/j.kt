// O7.j: stand-in for the scope block of kotlinx.coroutines' transformLatest (ChannelFlowTransformLatest, internal there): collects the O7.k_2 upstream and runs the transform on the latest value only, cancelling the previous run.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O7

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * The per-value step is the one EditorStateCollector mode 1 holds (cancel and join the previous
 * run, then start O7.h_2 undispatched). EditorStateCollector waits on Compose names outside this
 * area, so the step stands here until it compiles; then this block hands each value to it.
 */
@Suppress("UNCHECKED_CAST")
class j(
    private val owner: k_2,
    private val collector: FlowCollector<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val previous = Ref.ObjectRef<Job?>()
        (owner.w as Flow<Any?>).collect { value ->
            previous.element?.let {
                it.cancel(ChildCancelledException())
                it.join()
            }
            previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED, block = h_2(owner, collector, value, null))
        }
    }
}
