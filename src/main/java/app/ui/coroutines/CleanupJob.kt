package app.ui.coroutines

import drawing.invalidateDraw
import interaction.Press

/**
 * Removes the press's ripple and redraws even when the animation is cancelled or throws.
 */
class CleanupJob(val owner: AnimationHost, val state: NodeView, val token: Press) {
    suspend fun run() {
        try {
            owner.animate()
        } finally {
            state.ripples.remove(token)
            invalidateDraw(state)
        }
    }
}
