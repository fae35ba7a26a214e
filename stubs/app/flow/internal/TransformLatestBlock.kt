// app.flow.internal.TransformLatestBlock: stand-in for the scope block of kotlinx.coroutines' transformLatest (ChannelFlowTransformLatest, internal there): collects the ChannelFlowTransformLatest upstream and runs the transform on the latest value only, cancelling the previous run.

package app.flow.internal

import app.gallery.jobs.EditorStateCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Each value goes to app.gallery.jobs.EditorStateCollector mode 1, the per-value step (cancel and join the previous run, then start TransformLatestValueBlock undispatched). */
@Suppress("UNCHECKED_CAST")
class TransformLatestBlock(
    private val owner: ChannelFlowTransformLatest,
    private val collector: FlowCollector<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.upstream as Flow<Any?>).collect(EditorStateCollector(Ref.ObjectRef<Job?>(), scope, owner, collector, 1))
    }
}
