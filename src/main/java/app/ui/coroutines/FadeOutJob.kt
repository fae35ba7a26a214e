/*
 * Fades the owner's animated alpha to 0 over 150 ms with linear easing, suspending until finished.
 */
package app.ui.coroutines

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class FadeOutJob(val owner: AnimationHost) {
    suspend fun run() {
        val alpha = owner.animatedAlpha
        val spec = tween<Float>(150, easing = LinearEasing)
        alpha.animateTo(0f, spec)
    }
}
