package app.gallery.ui

import app.state.IdleGate
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OneShotGate : IdleGate {
    var released = false
    /**
     * Holds only the most recent suspended caller.
     */
    var waiter: Continuation<Unit>? = null

    override suspend fun waitUntilIdle() {
        // Once released is true, callers return at once and never suspend.
        if (released) return

        // Capture the previous waiter before registering the new one.
        val prev = waiter

        // Suspend until next resume() call.
        suspendCoroutine<Unit> { continuation ->
            waiter = continuation
        }

        // Wake the previous waiter (if any).
        prev?.resume(Unit)
    }

}
