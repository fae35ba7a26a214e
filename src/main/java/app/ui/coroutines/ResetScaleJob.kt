/*
 * Animates the layer's alpha to 0 with the given spec, suspending until done. It is also a suspend
 * function of a scope, so it can be handed to a launcher, and it ignores that scope.
 */
package app.ui.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope
import layer.StateLayer

class ResetScaleJob(val owner: StateLayer, val source: AnimationSpec<Float>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        (owner.animatedAlpha as Animatable<Float, AnimationVector1D>).animateTo(0f, source)
    }
}
