package app.compose.lambdas

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import kotlin.math.abs

/**
 * The remaining scroll of a bring-into-view animation ([velocity], in pixels), run down to zero
 * with [spec]; each frame hands its step to the caller, who may then set a new remainder.
 */
class Animatable(private val spec: AnimationSpec<Float>) {
    @JvmField var velocity = 0f
    @JvmField var isRunning = false

    /** The frame step's state (RoundingLambda kind 0): the last frame time, the spec over vectors, the velocity. */
    @JvmField var lastFrameTimeNanos = Long.MIN_VALUE
    @JvmField val internalState = x.VectorizedSpec(spec.vectorize(Float.VectorConverter))
    @JvmField var velocityVector = x.p_2(0f)

    companion object {
        @JvmField val zeroVector = x.p_2(0f)
    }

    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        // Only one animation may run at a time. The finally block frees it even when the coroutine
        // is cancelled.
        check(!isRunning) { "animateToZero called while previous animation is running" }
        isRunning = true
        try {
            // This loops because a new remainder may be set along the way. Anything within half a
            // pixel counts as done.
            while (abs(velocity) > 0.5f) {
                var previous = velocity
                animate(velocity, 0f, 0f, spec) { value, _ ->
                    beforeFrame(previous - value)
                    previous = value
                }
                // A remainder set during the frames is dropped here. Only a value set by
                // afterFrame makes the loop run again.
                velocity = 0f
                afterFrame()
            }
        } finally {
            isRunning = false
        }
    }
}
