// O7.j: stand-in for the scope block of kotlinx.coroutines' transformLatest (ChannelFlowTransformLatest, internal there): collects the O7.k_2 upstream and runs the transform on the latest value only, cancelling the previous run.

package O7

import app.gallery.jobs.EditorStateCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Each value goes to app.gallery.jobs.EditorStateCollector mode 1, the per-value step (cancel and join the previous run, then start O7.h_2 undispatched). */
@Suppress("UNCHECKED_CAST")
class j(
    private val owner: k_2,
    private val collector: FlowCollector<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.w as Flow<Any?>).collect(EditorStateCollector(Ref.ObjectRef<Job?>(), scope, owner, collector, 1))
    }
}
