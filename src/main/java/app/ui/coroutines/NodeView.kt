package app.ui.coroutines

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ripple.RippleAlpha
import app.ripple.RippleNode
import kotlinx.coroutines.launch

/**
 * Ripple node that draws its ripples itself: each press gets an [AnimationHost], animated by a
 * [CleanupJob] that drops it when done.
 */
class NodeView(bounded: Boolean, radius: Float, val color: () -> Color, rippleAlpha: () -> RippleAlpha) :
    RippleNode(bounded, radius, rippleAlpha) {
    /**
     * Insertion order makes older ripples draw first, under newer ones.
     */
    val ripples = LinkedHashMap<PressInteraction.Press, AnimationHost>()

    override fun addRipple(interaction: PressInteraction.Press, size: Size, targetRadius: Float) {
        // Only bounded ripples start at the press point.
        val origin = if (bounded) interaction.pressPosition else null
        val ripple = AnimationHost(origin, targetRadius, bounded)
        ripples[interaction] = ripple
        scope.launch { CleanupJob(ripple, this@NodeView, interaction).run() }
        // Redraws so the new ripple shows.
        invalidateDraw()
    }

    override fun removeRipple(interaction: PressInteraction.Press) {
        // A press with no ripple is ignored. The ripple stays in ripples; the node doc leaves
        // dropping it to CleanupJob.
        ripples[interaction]?.finish()
    }

    fun DrawScope.drawRipples() {
        // Read on every draw, so all ripples take the current pressed alpha.
        val pressedAlpha = rippleAlpha().pressedAlpha
        ripples.values.forEach { with(it) { draw(color().copy(alpha = pressedAlpha)) } }
    }
}
