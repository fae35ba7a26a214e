package app.ui.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * One press ripple: fades in while it grows from [origin] towards the centre, waits until the
 * press ends, then fades out.
 */
class AnimationHost(val origin: Offset?, val radius: Float, val bounded: Boolean) {
    val animatedAlpha = Animatable(0f)
    val animatedRadiusPercent = Animatable(0f)
    val animatedCenterPercent = Animatable(0f)
    /**
     * This can complete only once. A later finish() call has no effect.
     */
    private val finishSignal = CompletableDeferred<Unit>()

    suspend fun animate() {
        // coroutineScope returns only after all three jobs end. Fade-out therefore waits for them
        // and for the end of the press, in that order.
        coroutineScope {
            launch { SlideInJob(this@AnimationHost).run() }
            launch { SlideOutJob(this@AnimationHost).run() }
            launch { SlideRightJob(this@AnimationHost).run() }
        }
        finishSignal.await()
        FadeOutJob(this).run()
    }

    /** The press ended: the ripple fades out once it has faded in. */
    fun finish() {
        // If this runs before animate() reaches await, that await returns at once.
        finishSignal.complete(Unit)
    }

    fun DrawScope.draw(color: Color) {
        val alpha = animatedAlpha.value
        // Nothing is drawn while the ripple is invisible.
        if (alpha <= 0f) return
        // Unbounded ripples have no origin and grow from the centre.
        val start = origin ?: center
        val centre = lerp(start, center, animatedCenterPercent.value)
        // With a 100 px short side, the ripple starts at radius 30 and reaches radius when the
        // percent is 1.
        val startRadius = size.minDimension * 0.3f
        val r = startRadius + (radius - startRadius) * animatedRadiusPercent.value
        drawCircle(color.copy(alpha = color.alpha * alpha), r, centre)
    }
}
