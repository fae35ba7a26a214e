// U.v0_2: Compose's Recomposer under its compiled name (a runtime.Recomposer), with the fields MultiCallbackLambda 10 reads: state lock b, effect job c, state flow r, close cause d, work continuation o, running recomposers v.
package U

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class v0_2 : runtime.Recomposer() {
    @JvmField val b: Any = stateLock
    @JvmField var c: Job? = null
    @JvmField val r = state
    @JvmField var d: Throwable? = null
    @JvmField var o: CancellableContinuation<Unit>? = null

    override var closeCause: Throwable?
        get() = d
        set(value) {
            d = value
        }

    companion object {
        @JvmField val v = MutableStateFlow<Set<Any>>(emptySet())
    }
}
