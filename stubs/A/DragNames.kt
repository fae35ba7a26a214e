// A.B0_2 / x_2 / r0_2: Compose foundation's draggable node (L = the drag event channel), DragEvent.DragDelta (packed delta) and a disposable-effect body of a lazy item (kind 5: the pinned key index) under their compiled names.
package A

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.channels.SendChannel

open class B0_2 {
    @JvmField var L: SendChannel<Any?>? = null

    companion object {
        /** trySend for Java callers (its compiled name is mangled). */
        @JvmStatic
        fun send(channel: SendChannel<Any?>, value: Any?) {
            channel.trySend(value)
        }
    }
}

class x_2(@JvmField val a: Long)

class r0_2(private val kind: Int, private val target: Any?) : Function1<Any?, Any?> {
    /** The effect holds nothing to release when it leaves the composition. */
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
        }
    }
}
