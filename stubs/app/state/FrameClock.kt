// app.state.FrameClock / FrameAwaiter: stand-in for Compose runtime's BroadcastFrameClock in the form compiled callers read it (its lock, awaiters and awaiter count as fields): coroutines wait for the next frame; a cancelled awaiter leaves under the lock (DispatchLambda 15).
package app.state

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiter(private val onFrame: (Long) -> Any?, private val continuation: Continuation<Any?>) {
    fun resume(timeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(timeNanos) })
    }
}

class FrameClock {
    @JvmField val lock = Any()
    @JvmField val awaiters: MutableList<FrameAwaiter> = mutableListOf()
    /** 1 while any awaiter waits. */
    @JvmField val awaiterCount = AtomicInteger(0)

    /**
     * A cancelled awaiter stays listed until the next frame here; Compose's clock removes it on
     * cancellation.
     */
    suspend fun withFrameNanos(onFrame: (Long) -> Any?): Any? = suspendCancellableCoroutine { continuation ->
        val awaiter = FrameAwaiter(onFrame, continuation)
        synchronized(lock) {
            awaiters.add(awaiter)
            awaiterCount.set(1)
        }
        // WIRE: continuation.invokeOnCancellation(DispatchLambda(this, 15, awaiter))
    }

    fun sendFrame(timeNanos: Long) {
        val due = synchronized(lock) {
            val list = awaiters.toList()
            awaiters.clear()
            awaiterCount.set(0)
            list
        }
        due.forEach { it.resume(timeNanos) }
    }
}
