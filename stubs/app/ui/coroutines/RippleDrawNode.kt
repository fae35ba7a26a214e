// app.ui.coroutines.RippleDrawNode: stand-in for Material ripple's Android ripple node (internal there): a press draws through a platform RippleHostView, and each ripple change redraws the node (TaskDispatcher 1).
package app.ui.coroutines

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import app.ripple.RippleAlpha
import app.ripple.RippleHostView
import app.ripple.RippleNode
import kotlin.math.roundToInt

class RippleDrawNode(
    bounded: Boolean,
    radius: Float,
    val color: () -> Color,
    rippleAlpha: () -> RippleAlpha,
    val hostView: RippleHostView,
) : RippleNode(bounded, radius, rippleAlpha) {
    override fun addRipple(interaction: PressInteraction.Press, size: Size, targetRadius: Float) {
        val redraw = TaskDispatcher(1, this)
        hostView.addRipple(interaction, bounded, size, targetRadius.roundToInt(), color().value, rippleAlpha().pressedAlpha) { redraw() }
    }

    override fun removeRipple(interaction: PressInteraction.Press) = hostView.removeRipple()
}
