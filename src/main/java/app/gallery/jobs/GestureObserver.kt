package app.gallery.jobs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import gestures.DragDeltaObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import selection.SelectionController

/** Receives a text handle's or selection's press and drag events. */
interface GestureObserver : DragDeltaObserver {
    fun onPress()
    fun onRelease()
    fun onStart(startPoint: Offset)
    fun onStop()
    fun onCancel()
}

/** onDragStart: variant 0 reports the start point. */
class ObserverStartAction(val observer: GestureObserver, val variant: Int) : (Offset) -> Unit {
    /**
     * The variant is not checked: every instance reports the start point.
     */
    override fun invoke(point: Offset) = observer.onStart(point)
}

/** Variant 0 reports a released drag, 1 a cancelled one. */
class ObserverStopAction(val observer: GestureObserver, val variant: Int) : () -> Unit {
    /**
     * Any variant other than 0 reports a cancel.
     */
    override fun invoke() = if (variant == 0) observer.onStop() else observer.onCancel()
}

/** A tap: variant 1 asks to clear the selection. */
class SelectionAction(val controller: SelectionController, val variant: Int) : (Offset) -> Unit {
    /**
     * The tap's point and the variant are not read: every tap asks the controller to clear.
     */
    override fun invoke(point: Offset) = controller.onClearSelectionRequested()
}

/** Press/release and drag detection running side by side on one pointer input; started undispatched so that both wait for the gesture's first down. */
class GestureLaunchBlock(val scope: PointerInputScope, val observer: GestureObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // UNDISPATCHED runs each job up to its first suspension before the next launch. So the
        // press job is already waiting when the drag job starts.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { preloadSuspendJob(scope, observer) }
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { layoutSuspendJob(scope, observer) }
    }
}

/** A selection's gestures: press and drag go to the observer, a tap clears the selection. */
class SelectionGestureBlock(
    val scope: PointerInputScope,
    val observer: GestureObserver,
    val controller: SelectionController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The tap detector waits first: the main pass reaches the last waiting handler first, so the
        // press report sees the down before the tap detector consumes it.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { configSuspendJob(scope, controller) }
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { startupSuspendJob(scope, observer) }
    }
}
