// drag.DragState / DragSnapTarget: stand-in for Compose foundation's lazy list state as its scroll step reads it (ActionDispatchLambda 4): a drag is applied to the last measure result (the target) without measuring again when the result allows it, otherwise the node measures again; the pending part below a pixel is carried.
package drag

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import nodes.NodeInfo

/** A measure result: the scroll offset it shows, within 0..maxOffset. */
class DragSnapTarget(@JvmField var offset: Int, @JvmField val maxOffset: Int) {
    fun tryMove(delta: Int, forward: Boolean): Boolean {
        val next = offset + delta
        if (next < 0 || next > maxOffset) return false
        offset = next
        return true
    }
}

class DragState(target: DragSnapTarget) {
    @JvmField var pendingScroll = 0f
    @JvmField val targetState = mutableStateOf<Any?>(target)
    @JvmField var previousTarget: DragSnapTarget? = null
    @JvmField var reverseDirection = false
    /** Told that placement must run again. */
    @JvmField val updateSignal = mutableStateOf<Any?>(Unit, neverEqualPolicy())
    @JvmField var nodeInfo: NodeInfo? = null
    /** The scroll consumed by the last step. */
    var lastSettled = 0f
        private set

    fun currentTarget(): DragSnapTarget = targetState.value as DragSnapTarget

    fun canScrollBackward(): Boolean = currentTarget().offset > 0

    fun canScrollForward(): Boolean = currentTarget().offset < currentTarget().maxOffset

    fun applyTarget(target: DragSnapTarget, reverse: Boolean, sameItems: Boolean) {
        pendingScroll -= Math.round(pendingScroll).toFloat()
        targetState.value = target
    }

    fun settle(consumed: Float, target: DragSnapTarget) {
        lastSettled = consumed
        targetState.value = target
    }
}
