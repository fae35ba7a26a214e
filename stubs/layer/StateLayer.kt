// layer.StateLayer: stand-in for Material ripple's StateLayer (internal there): hover, focus and drag raise a translucent layer, animated by ScaleAnimationJob / ResetScaleJob. The first commit's ViewTypeDialog carries the same logic (constructor (bounded, rippleAlpha), handleEvent, draw); once it compiles this name can point at it.
package layer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import app.ripple.RippleAlpha
import app.ui.coroutines.ResetScaleJob
import app.ui.coroutines.ScaleAnimationJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class StateLayer(val bounded: Boolean, val rippleAlpha: () -> RippleAlpha) {
    val animatedAlpha: Any = Animatable(0f)
    private val interactions = ArrayList<Interaction>()
    private var currentInteraction: Interaction? = null

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        val newInteraction = interactions.lastOrNull()
        if (currentInteraction == newInteraction) return
        if (newInteraction != null) {
            val alpha = rippleAlpha()
            val target = when (newInteraction) {
                is HoverInteraction.Enter -> alpha.hoveredAlpha
                is FocusInteraction.Focus -> alpha.focusedAlpha
                is DragInteraction.Start -> alpha.draggedAlpha
                else -> 0f
            }
            val spec = if (newInteraction is HoverInteraction.Enter) DefaultTween else TweenSpec(45, 0, FastOutSlowInEasing)
            scope.launch { ScaleAnimationJob(this@StateLayer, target, spec).run() }
        } else {
            val spec = if (currentInteraction is DragInteraction.Start) TweenSpec(150, 0, FastOutSlowInEasing) else DefaultTween
            scope.launch { ResetScaleJob(this@StateLayer, spec).run() }
        }
        currentInteraction = newInteraction
    }

    @Suppress("UNCHECKED_CAST")
    fun DrawScope.drawStateLayer(radius: Float, color: Color) {
        val alpha = (animatedAlpha as Animatable<Float, *>).value
        if (alpha <= 0f) return
        val layerColor = color.copy(alpha = alpha)
        if (bounded) clipRect { drawCircle(layerColor, radius) } else drawCircle(layerColor, radius)
    }

    private companion object {
        val DefaultTween = TweenSpec<Float>(15, 0, androidx.compose.animation.core.LinearEasing)
    }
}
