/*
 * Brackets one pointer's press with onPress and onRelease calls to the observer, watching only the
 * main pass.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.gallery.jobs

import gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import input.PointerIds
import androidx.compose.ui.input.pointer.PointerEventPass

/** Reports the first press to [repository], then waits until that pointer is released. */
internal suspend fun pollUpdates(
    repository: GestureObserver,
    flow: AwaitPointerEventScope,
) {
    val down = awaitFirstDown(flow)
    val position = down.position
    repository.onPress()
    // The loop ends on the first event with no pressed change for the down pointer's id, so an
    // event lacking that pointer also ends it.
    do {
        val event = flow.awaitPointerEvent(PointerEventPass.Main)
    } while (event.changes.any { PointerIds.same(it.id, down.id) && it.pressed })
    repository.onRelease()
}
