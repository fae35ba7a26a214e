/*
 * Animates the layer's alpha to the stored target with the given spec, suspending until done. As a
 * suspend function of a scope it can be passed straight to a launcher, and invoke ignores the
 * scope.
 */
package app.ui.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope
import layer.StateLayer

class ScaleAnimationJob(val owner: StateLayer, val targetValue: Float, val source: AnimationSpec<Float>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        (owner.animatedAlpha as Animatable<Float, AnimationVector1D>).animateTo(targetValue, source)
    }
}
