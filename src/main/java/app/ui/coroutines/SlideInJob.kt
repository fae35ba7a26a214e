/*
 * Raises the owner's animated alpha to 1 over 75 ms with linear easing, suspending until it ends.
 */
package app.ui.coroutines

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class SlideInJob(val owner: AnimationHost) {
    suspend fun run() {
        val alpha = owner.animatedAlpha
        val spec = tween<Float>(75, easing = LinearEasing)
        alpha.animateTo(1f, spec)
    }
}
