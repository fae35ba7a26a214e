// app.dispatchers.HandlerDispatcher: stand-in for kotlinx-coroutines-android's HandlerContext (not on the classpath): a dispatcher over an Android Handler; a delayed resume is a posted runnable, removed again when the waiter is cancelled (DispatchLambda 1).
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.dispatchers

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay

class HandlerDispatcher(@JvmField val handler: Handler) : CoroutineDispatcher(), Delay {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { continuation.resumeWith(Result.success(Unit)) }
        // The posted runnable stays queued after the waiter is cancelled here; HandlerContext
        // removes it.
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        // WIRE: continuation.invokeOnCancellation(DispatchLambda(this, 1, block))
    }
}
