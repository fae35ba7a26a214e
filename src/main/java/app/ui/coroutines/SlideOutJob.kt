/*
 * Grows the owner's radius fraction to 1 over 225 ms with fast-out-slow-in easing, suspending
 * until finished.
 */
package app.ui.coroutines

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

class SlideOutJob(val owner: AnimationHost) {
    suspend fun run() {
        val radius = owner.animatedRadiusPercent
        val spec = tween<Float>(225, easing = FastOutSlowInEasing)
        radius.animateTo(1f, spec)
    }
}
