package app.compose.lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mutation.DragScope

/**
 * The body of [DraggableState.scroll]: runs [block] on the state's delta handler under its mutex,
 * with scrollInProgress set for as long as it runs.
 */
class DragBlock(
    private val state: DraggableState,
    private val priority: DragScope,
    private val block: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val scrollBlock = block as suspend (DeltaFunction) -> Unit
        // Under the mutex only one block moves the state at a time. priority decides whether a
        // running block is cancelled.
        state.mutatorMutex.mutateWith(state.deltaHandler, priority) {
            state.scrollInProgress.value = true
            try {
                scrollBlock(this)
            } finally {
                state.scrollInProgress.value = false
            }
        }
    }
}
