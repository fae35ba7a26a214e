/*
 * Runs GestureLaunchBlock in a child coroutine scope until it completes.
 */
package app.gallery.jobs

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal suspend fun startupSuspendJob(scope: PointerInputScope, repository: GestureObserver) {
    coroutineScope(GestureLaunchBlock(scope, repository))
}
