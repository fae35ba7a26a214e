// gestures.*: the pieces of Compose foundation's detectDragGestures and detectTapGestures (their loop bodies and lambdas are internal there), built on its public pointer API: awaitFirstDown, awaitTouchSlopOrCancellation, drag and detectTapGestures.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package gestures

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown as composeAwaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun awaitFirstDown(scope: AwaitPointerEventScope): PointerInputChange = scope.composeAwaitFirstDown()

/** Whether a drag waits for touch slop before it starts. */
fun interface DragFilter {
    fun shouldAwaitTouchSlop(): Boolean

    companion object {
        @JvmField val DEFAULT = DragFilter { true }
    }
}

/** onDragStart(down, slopChange, overSlop) reporting the slop change's position to [onStart]. */
class PointerAction(val kind: Int, val onStart: (Offset) -> Unit) : (PointerInputChange, PointerInputChange, Offset) -> Unit {
    override fun invoke(down: PointerInputChange, slopChange: PointerInputChange, overSlop: Offset) = onStart(slopChange.position)
}

/** onDragEnd(upChange) calling [onEnd]. */
class WrappedAction(val onEnd: () -> Unit, val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(up: PointerInputChange) = onEnd()
}

/** Reports a drag's delta to a drag observer (kind 6 of the gesture lambdas). */
class ObserverAction(val kind: Int, val observer: Any?) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Offset) {
        (observer as DragDeltaObserver).onDrag(delta)
    }
}

/** What ObserverAction reports to. */
interface DragDeltaObserver {
    fun onDrag(delta: Offset)
}

/** One drag gesture: down, touch slop (when the filter asks), then drag events until up or cancel. */
class DragGestureLoop(
    val filter: DragFilter,
    val overSlop: Ref.LongRef,
    val orientationLock: Any?,
    val onDragStart: (PointerInputChange, PointerInputChange, Offset) -> Unit,
    val onDrag: (PointerInputChange, Offset) -> Unit,
    val onDragCancel: () -> Unit,
    val onDragEnd: (PointerInputChange) -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) = with(scope) {
        val initialDown = composeAwaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val awaitTouchSlop = filter.shouldAwaitTouchSlop()
        if (!awaitTouchSlop) initialDown.consume()
        val down = composeAwaitFirstDown(requireUnconsumed = false)
        var slop = Offset.Zero
        var dragChange: PointerInputChange?
        if (awaitTouchSlop) {
            do {
                // orientationLock is never read: slop is measured in any direction, where
                // Compose's internal loop limits it to the locked axis.
                dragChange = awaitTouchSlopOrCancellation(down.id) { change, over ->
                    change.consume()
                    slop = over
                }
            } while (dragChange != null && !dragChange.isConsumed)
        } else {
            dragChange = initialDown
        }
        overSlop.element = app.geometry.Offset.pack(slop.x, slop.y)
        val start = dragChange ?: return@with
        onDragStart(down, start, slop)
        onDrag(start, slop)
        val completed = drag(start.id) {
            onDrag(it, it.positionChange())
            it.consume()
        }
        // Ends with the first change of the last event, which need not be the dragged pointer's up
        // change Compose passes.
        if (completed) onDragEnd(currentEvent.changes.first()) else onDragCancel()
    }
}

/** A press handler that does nothing (detectTapGestures' default onPress). */
@JvmField
val defaultPressHandler: suspend PressGestureScope.(Offset) -> Unit = {}

/** detectTapGestures on [scope] with the given handlers. */
class TapGestureLoop(
    val scope: PointerInputScope,
    val onPress: suspend PressGestureScope.(Offset) -> Unit,
    val onDoubleTap: ((Offset) -> Unit)?,
    val onLongPress: ((Offset) -> Unit)?,
    val onTap: (Offset) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap)
    }
}
