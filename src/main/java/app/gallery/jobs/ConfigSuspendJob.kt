/*
 * Wraps the controller in SelectionAction(settings, 1) and pairs it with the default press handler
 * in a TapGestureLoop. That loop runs through coroutineScope, which suspends until it and its
 * children finish.
 */
package app.gallery.jobs

import gestures.TapGestureLoop
import gestures.defaultPressHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import selection.SelectionController

internal suspend fun configSuspendJob(scope: PointerInputScope, settings: SelectionController) {
    val action = SelectionAction(settings, 1)
    val pressHandler = defaultPressHandler
    coroutineScope(TapGestureLoop(scope, pressHandler, null, null, action))
}
