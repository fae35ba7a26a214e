package app.gallery.ui

import androidx.compose.animation.core.AnimationSpec
import app.transition.TransitionLayout

/**
 * Snaps the host to 0f when [isFirstTransition], then animates it to 1f with [spec].
 * Always finishes the host's animation on exit.
 */
class AnimatedTransitionJob(
    val isFirstTransition: Boolean,
    val host: FadeHost,
    val spec: AnimationSpec<Float>,
    val layout: TransitionLayout
) {
    suspend fun run() {
        try {
            // Only the first transition restarts from 0f; later ones continue from the current
            // value.
            if (isFirstTransition) {
                host.animatable.snapTo(0f)
            }
            host.animatable.animateTo(1f, spec, block = TransitionBlock(layout, host, 0))
        } finally {
            // finally also runs on cancellation, so the host is finished even when animateTo is
            // interrupted.
            host.finishAnimation(false)
        }
    }
}
