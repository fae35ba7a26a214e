/*
 * Connects a GestureObserver to a DragGestureLoop that repeatGestures drives. The start action is
 * wrapped in PointerAction and the release action in WrappedAction. ObserverAction(6, …) takes the
 * drag slot. Release and cancel both use ObserverStopAction and differ only in the argument 0
 * versus 1.
 */
package app.gallery.jobs

import extensions.repeatGestures
import gestures.DragFilter
import gestures.DragGestureLoop
import gestures.ObserverAction
import gestures.PointerAction
import gestures.WrappedAction
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun layoutSuspendJob(scope: PointerInputScope, repository: GestureObserver) {
    val startAction = ObserverStartAction(repository, 0)
    val releaseAction = ObserverStopAction(repository, 0)
    val cancelAction = ObserverStopAction(repository, 1)
    val dragAction = ObserverAction(6, repository)
    val startHandler = PointerAction(0, startAction)
    val releaseHandler = WrappedAction(releaseAction, 0)
    val filter = DragFilter.DEFAULT
    // The loop holds one LongRef per call, so every gesture it handles reads and writes the same
    // slot.
    val sharedValue = kotlin.jvm.internal.Ref.LongRef()
    repeatGestures(
        scope,
        DragGestureLoop(filter, sharedValue, null, startHandler, dragAction, cancelAction, releaseHandler)
    )
}
