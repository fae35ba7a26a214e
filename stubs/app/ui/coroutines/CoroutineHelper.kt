// app.ui.coroutines.CoroutineHelper: stand-in for a Compose ui helper that suspends callers until the next post on a view: the first waiter posts DispatchRunnable 18, which resumes every waiter at once.
package app.ui.coroutines

import android.view.View
import app.dispatch.DispatchRunnable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CoroutineHelper(private val view: View) {
    private val pending = ArrayList<Continuation<Unit>>()

    suspend fun awaitPost() = suspendCancellableCoroutine<Unit> { continuation ->
        val first = synchronized(pending) {
            pending.add(continuation)
            pending.size == 1
        }
        if (first) view.post(DispatchRunnable(18, this))
    }

    companion object {
        @JvmStatic
        fun resumePending(helper: CoroutineHelper) {
            val waiting = synchronized(helper.pending) {
                ArrayList(helper.pending).also { helper.pending.clear() }
            }
            waiting.forEach { it.resume(Unit) }
        }
    }
}
