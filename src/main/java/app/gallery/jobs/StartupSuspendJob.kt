package app.gallery.jobs

import input.PointerScope
import kotlinx.coroutines.coroutineScope

internal suspend fun startupSuspendJob(scope: PointerScope, repository: GestureObserver) {
    // coroutineScope returns only after every child launched by the block has finished.
    coroutineScope(GestureLaunchBlock(scope, repository))
}
