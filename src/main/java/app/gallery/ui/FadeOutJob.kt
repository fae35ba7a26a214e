package app.gallery.ui

import androidx.compose.animation.core.AnimationSpec
import app.transition.TransitionLayout

/**
 * Animates the host to 0f with [spec], then sets its visible state to true.
 * Always calls the completion hook.
 */
class FadeOutJob(
    val host: FadeHost,
    val spec: AnimationSpec<Float>,
    val layout: TransitionLayout
) {
    suspend fun run() {
        try {
            host.animatable.animateTo(0f, spec, block = TransitionBlock(layout, host, 1))
            // Skipped when animateTo throws or is cancelled, while complete still runs in finally.
            host.visibleState.value = true
        } finally {
            host.complete(false)
        }
    }
}
