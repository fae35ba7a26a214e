// animation.*: Compose animation-core's float Animatable, easing and tween spec in the Java-visible form the first commit's state layer (app.gallery.ViewTypeDialog) builds them; each hands on to the served class.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/** A float Animatable; [animatable] is the served one that animations run on. */
class FloatAnimatable(initialValue: Float) {
    @JvmField val animatable: Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    fun getValue(): Any = animatable.value
}

object AnimatableFactory {
    @JvmStatic fun create(initialValue: Float): FloatAnimatable = FloatAnimatable(initialValue)
}

object Easings {
    @JvmField val standard: Easing = FastOutSlowInEasing
}

/** TweenSpec(durationMillis, delay = 0, easing); mask is the compiled default-argument mask. */
class TweenAnimationSpec(durationMillis: Int, easing: Easing, @Suppress("UNUSED_PARAMETER") mask: Int) :
    DurationBasedAnimationSpec<Float> by TweenSpec(durationMillis, 0, easing)
