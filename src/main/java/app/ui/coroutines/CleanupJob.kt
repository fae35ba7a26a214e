/*
 * Runs the owner's animation, then always removes this press's ripple from the node and redraws
 * it, even on cancellation.
 */
package app.ui.coroutines

import drawing.invalidateDraw
import androidx.compose.foundation.interaction.PressInteraction

class CleanupJob(val owner: AnimationHost, val state: NodeView, val token: PressInteraction.Press) {
    suspend fun run() {
        try {
            owner.animate()
        } finally {
            state.ripples.remove(token)
            invalidateDraw(state)
        }
    }
}
