/*
 * Runs a SelectionGestureBlock built from the pointer scope, observer and controller inside
 * coroutineScope, returning only once it completes.
 */
package app.gallery.jobs

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import selection.SelectionController

internal suspend fun flowSuspendJob(item: PointerInputScope, repository: GestureObserver, settings: SelectionController) {
    coroutineScope(SelectionGestureBlock(item, repository, settings))
}
