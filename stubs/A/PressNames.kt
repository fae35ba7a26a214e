// A.e0_2 / D0_2: Compose foundation's PressGestureScopeImpl (internal there; d = tryAwaitRelease) and the tap callback a clickable passes to its tap-and-press detector (kind 1 calls the click lambda held in a state).
package A

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class e0_2(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    /** Starts a new press: the waiters block until it is released or cancelled. */
    fun reset() {
        mutex.tryLock()
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }

    suspend fun d(): Boolean = tryAwaitRelease()
}

class D0_2(val target: State<*>, val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        @Suppress("UNCHECKED_CAST")
        (target.value as () -> Unit).invoke()
    }
}
