// app.compose.lambdas gesture parts: stand-ins for Compose foundation internals in the shape ContactsLambda 0-3 and MultiActionLambda 0 read them: a queue of awaiting requests, the draggable's stop event, the scrollable's fling logic (ScrollingLogic), a frame's pending drag delta, and the scope a drag consumes deltas in.
package app.compose.lambdas

/** Requests waiting their turn; a cancelled one leaves the queue (ContactsLambda 0). */
class CancellableOwner {
    @JvmField val queue: MutableList<QueuedItem> = ArrayList()
}

class QueuedItem

/** Velocity.Zero, packed. */
object VelocityConstants {
    @JvmField val baseValue: Int = 0
}

/** A drag that ended with this velocity (packed x, y in px/s). */
open class DragStopEvent(@JvmField val velocity: Long)

/** The stop event a draggable sends down its channel (ContactsLambda 1). */
class VelocityEvent(velocity: Long) : DragStopEvent(velocity)

enum class ScrollOrientation { Vertical, Horizontal }

/** Something that can scroll, and says whether it can still move either way. */
interface ScrollableTarget {
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
}

/**
 * A scrollable's fling logic (ContactsLambda 2): a fling goes to the nested handler when there is
 * one and the target can move, otherwise to [flingCallback] with the single-axis velocity.
 */
class ScrollGestureState(
    @JvmField val orientation: ScrollOrientation,
    @JvmField val scrollState: ScrollableTarget,
    @JvmField val flingCallback: Any?,
) {
    @JvmField var source = 0
    @JvmField var flingHandler: app.scroll.NestedFlingHandler? = null
    @JvmField var scope: Any? = null

    /**
     * Here a fling only reaches flingCallback; flingHandler, scope and mask go unused, while
     * Compose's ScrollingLogic also runs nested pre- and post-fling.
     */
    companion object {
        /** Flings [state] with [velocity] (packed); mask bit 0 marks a user input source. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchFling(state: ScrollGestureState, scope: Any?, velocity: Long, mask: Int) {
            (state.flingCallback as? (Long) -> Any?)?.invoke(velocity)
        }
    }
}

/** What a draggable's stop callback acts on. */
class DragStopHandler(@JvmField val gestureState: ScrollGestureState)

/** Drag deltas gathered within a frame, handed on once per frame (ContactsLambda 3). */
class DeltaAccumulator {
    @JvmField var pendingDelta = 0f
}

/** Takes a delta and answers how much of it was used. */
interface ScrollConsumer {
    fun consume(delta: Float): Float
}

/** The scope a drag runs in (MultiActionLambda 0). */
interface DragScope : ScrollConsumer
