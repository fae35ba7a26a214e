package app.compose.lambdas

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import app.geometry.Offset

/**
 * A scrollable's scrolling logic: scroll blocks run on the [state] with [anchor] set to the
 * state's scroll scope; offsets are taken along [orientation].
 */
class ScrollAnimator(val state: ScrollableState, val orientation: Orientation, val reverseDirection: Boolean = false) : ScrollController {
    /**
     * Non-null only while a scroll block runs; scrollBy with a null scope consumes nothing.
     */
    @JvmField var anchor: ScrollScope? = null
    /** The nested-scroll source of the latest scroll (1 user input, 2 fling), which scrolls through [anchor] report. */
    @JvmField var bounds: Int = 1

    override suspend fun scroll(priority: MutatePriority, block: suspend ScopedReceiver.() -> Unit) {
        state.scroll(priority) {
            // Set inside state.scroll so it is the scope of the running mutation.
            anchor = this
            try {
                ScopedReceiver(this@ScrollAnimator).block()
            } finally {
                // Cleared in finally, so a block that fails or is cancelled leaves no stale scope
                // behind.
                anchor = null
            }
        }
    }

    companion object {
        /**
         * Scrolls [scope] by the axis part of the packed [offset]; returns the consumed offset,
         * packed. [source] is the nested-scroll source (1 for user input).
         */
        @JvmStatic
        fun scrollBy(animator: ScrollAnimator, scope: ScrollScope?, offset: Long, source: Int): Long {
            val vertical = animator.orientation == Orientation.Vertical
            val sign = if (animator.reverseDirection) -1f else 1f
            // Reverse flips the delta going in and the consumed amount coming out, so callers see
            // their own sign: y 10 reversed scrolls -10, and -10 consumed comes back as 10.
            val delta = sign * if (vertical) Offset.getY(offset) else Offset.getX(offset)
            // A null scope consumes 0.
            val consumed = sign * (scope?.scrollBy(delta) ?: 0f)
            // The other axis is always 0 in the result.
            return if (vertical) Offset.pack(0f, consumed) else Offset.pack(consumed, 0f)
        }
    }
}

/** The receiver of a scroll block: the logic it scrolls through. */
class ScopedReceiver(@JvmField val animator: ScrollAnimator)
