package app.compose.lambdas

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import ui.DecayBehavior

/** A fling that scrolls along a decay curve until it stops or the content does; returns the velocity left. */
class ScrollBehavior(private val decay: DecayAnimationSpec<Float>) : DecayBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // Velocities of 1 or less skip the fling and come back whole as left over.
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        var lastValue = 0f
        AnimationState(0f, initialVelocity).animateDecay(decay) {
            // Decay values run from 0, so each frame scrolls only the step since the last one.
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            // A frame that falls short by more than half a pixel means the content stopped; the
            // velocity left at that point goes back to the caller.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}
