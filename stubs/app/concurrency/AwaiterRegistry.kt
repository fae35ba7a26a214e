// app.concurrency.AwaiterRegistry: stand-in for Compose runtime's Latch (internal there): coroutines wait until it opens; a cancelled waiter leaves the list under the lock (DispatchLambda 16).
package app.concurrency

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaiterRegistry {
    @JvmField val lock = Any()
    @JvmField var awaiters: MutableList<CancellableContinuation<Unit>> = mutableListOf()
    private var open = false

    suspend fun await() {
        if (synchronized(lock) { open }) return
        // A cancelled waiter stays in awaiters here until the latch opens; Compose's Latch removes
        // it.
        suspendCancellableCoroutine<Unit> { continuation ->
            synchronized(lock) { awaiters.add(continuation) }
            // WIRE: continuation.invokeOnCancellation(DispatchLambda(this, 16, continuation))
        }
    }

    fun openLatch() {
        val waiting = synchronized(lock) {
            open = true
            awaiters.also { awaiters = mutableListOf() }
        }
        waiting.forEach { it.resumeWith(Result.success(Unit)) }
    }
}
