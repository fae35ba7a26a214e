package app.gallery.jobs

import input.PointerScope
import kotlinx.coroutines.coroutineScope
import selection.SelectionController

internal suspend fun flowSuspendJob(item: PointerScope, repository: GestureObserver, settings: SelectionController) {
    // Waits for all gesture coroutines the block starts before returning.
    coroutineScope(SelectionGestureBlock(item, repository, settings))
}
