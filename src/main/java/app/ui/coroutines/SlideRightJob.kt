/*
 * Moves the owner's center fraction to 1 over 225 ms with linear easing, suspending until it
 * completes.
 */
package app.ui.coroutines

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class SlideRightJob(val owner: AnimationHost) {
    suspend fun run() {
        val center = owner.animatedCenterPercent
        val spec = tween<Float>(225, easing = LinearEasing)
        center.animateTo(1f, spec)
    }
}
