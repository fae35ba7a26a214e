package app.gallery.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.mutableStateOf
import app.transition.TransitionLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Appearance and disappearance of one lazy-layout item: its layer's alpha follows [animatable].
 */
class FadeHost(
    private val scope: CoroutineScope,
    val onLayerPropertyChanged: () -> Unit,
) {
    val animatable = Animatable(1f)
    var layer: TransitionLayout? = null
    var fadeInSpec: FiniteAnimationSpec<Float>? = null
    var fadeOutSpec: FiniteAnimationSpec<Float>? = null
    private val appearanceState = mutableStateOf(false)
    private val disappearanceState = mutableStateOf(false)
    /** True once the item has faded out. */
    val visibleState = mutableStateOf(false)

    val isAppearanceAnimationInProgress: Boolean get() = appearanceState.value
    val isDisappearanceAnimationInProgress: Boolean get() = disappearanceState.value

    /**
     * Sets the appearance flag, which is true while a fade-in runs.
     */
    fun finishAnimation(inProgress: Boolean) {
        appearanceState.value = inProgress
    }

    /**
     * Sets the disappearance flag, which is true while a fade-out runs.
     */
    fun complete(inProgress: Boolean) {
        disappearanceState.value = inProgress
    }

    fun animateAppearance() {
        val layer = layer
        val spec = fadeInSpec
        if (isAppearanceAnimationInProgress || spec == null || layer == null) {
            // Appearing while fading out, with nothing to animate: the item is shown at once.
            if (isDisappearanceAnimationInProgress) {
                layer?.alpha = 1f
                scope.launch { FadeInJob(this@FadeHost).run() }
            }
            return
        }
        // Marked before launching, so a repeated call during the fade-in returns early.
        finishAnimation(true)
        val isFirstTransition = !isDisappearanceAnimationInProgress
        // A first appearance starts from alpha 0. Appearing mid fade-out keeps the current alpha,
        // so the fade-in carries on from it.
        if (isFirstTransition) layer.alpha = 0f
        scope.launch { AnimatedTransitionJob(isFirstTransition, this@FadeHost, spec, layer).run() }
    }

    fun animateDisappearance() {
        val layer = layer
        val spec = fadeOutSpec
        // A call while already fading out is ignored, so only one fade-out runs at a time.
        if (layer == null || isDisappearanceAnimationInProgress || spec == null) return
        complete(true)
        scope.launch { FadeOutJob(this@FadeHost, spec, layer).run() }
    }
}

/** Copies the animated alpha onto the layer each frame. Mode 0 fades in, 1 out. */
class TransitionBlock(val layout: TransitionLayout, val host: FadeHost, val mode: Int) :
    (Animatable<Float, *>) -> Unit {
    override fun invoke(animatable: Animatable<Float, *>) {
        // Mode is not read here: both fades copy the alpha and report the change.
        layout.alpha = animatable.value
        host.onLayerPropertyChanged()
    }
}
