/*
 * Gives repeatGestures a block that calls pollUpdates with the event scope as receiver.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.gallery.jobs

import extensions.repeatGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs [pollUpdates] for every gesture in [scope]. */
internal suspend fun preloadSuspendJob(scope: PointerInputScope, repository: GestureObserver) {
    repeatGestures(scope) { pollUpdates(repository, this) }
}
