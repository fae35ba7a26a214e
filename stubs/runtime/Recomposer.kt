// runtime.Recomposer / RecomposerState: stand-in for Compose runtime's Recomposer in the form compiled callers read it (its state lock, state flow, close cause, snapshot invalidations, and the work continuation it derives under the lock), members Compose keeps private. Its frame clock tells it of new frame awaiters through TaskDispatcher 4.
package runtime

import androidx.compose.runtime.BroadcastFrameClock
import app.ui.coroutines.TaskDispatcher
import collection.ScatterSet
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

open class Recomposer {
    @JvmField val stateLock = Any()
    val lock: Any get() = stateLock
    val state = MutableStateFlow(RecomposerState.Idle)
    open var closeCause: Throwable? = null
    /** State objects changed in applied snapshots that compositions have not seen yet. */
    @JvmField val snapshotInvalidations = androidx.collection.MutableScatterSet<Any?>()
    private var workContinuation: CancellableContinuation<Unit>? = null
    val broadcastFrameClock = BroadcastFrameClock { TaskDispatcher(4, this).invoke() }

    private val hasPendingWork: Boolean
        get() = snapshotInvalidations.size > 0 || broadcastFrameClock.hasAwaiters

    /**
     * Brings the state up to date (called under [stateLock]); returns the waiting work loop's
     * continuation when there is work for it, which the caller resumes outside the lock.
     */
    fun deriveStateLocked(): CancellableContinuation<Unit>? {
        if (state.value <= RecomposerState.ShuttingDown) {
            workContinuation?.cancel(closeCause)
            workContinuation = null
            return null
        }
        // Only PendingWork or Idle are derived here, while Compose's Recomposer also gives
        // Inactive or InactivePendingWork when it has no runner.
        state.value = if (hasPendingWork) RecomposerState.PendingWork else RecomposerState.Idle
        if (state.value != RecomposerState.PendingWork) return null
        return workContinuation.also { workContinuation = null }
    }

    fun takeFrameAwaiter(): CancellableContinuation<Unit>? = deriveStateLocked()

    /** Suspends the work loop until there is work. */
    suspend fun awaitWork() = suspendCancellableCoroutine<Unit> { continuation ->
        val ready = synchronized(stateLock) {
            if (hasPendingWork) true else {
                workContinuation = continuation
                false
            }
        }
        if (ready) continuation.resumeWith(Result.success(Unit))
    }

    fun cancel(cause: Throwable? = null) {
        synchronized(stateLock) {
            closeCause = cause
            state.value = RecomposerState.ShuttingDown
            deriveStateLocked()
        }
    }
}
