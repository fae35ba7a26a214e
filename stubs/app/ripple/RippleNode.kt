// app.ripple.RippleNode: stand-in for Material ripple's RippleNode (internal there): collects an interaction source; presses become ripples (addRipple / removeRipple of the subclass), other interactions go to a state layer made on first use.
package app.ripple

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import app.compose.StateLayer
import app.flow.ValueCollector
import drawing.DrawInvalidation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class RippleNode(
    @JvmField val bounded: Boolean,
    /** The ripple radius in pixels; 0 or less takes the bounds' half diagonal. */
    @JvmField val radius: Float,
    @JvmField val rippleAlpha: () -> RippleAlpha,
) : DrawInvalidation {
    @JvmField var isAttached = false
    @JvmField var stateLayer: StateLayer? = null
    @JvmField val pendingInteractions = ArrayList<PressInteraction>()
    /** The scope ripples animate in; set on attach. */
    lateinit var scope: CoroutineScope
    /** The size of the node's bounds (packed Compose Size); set on measure. */
    var size = androidx.compose.ui.geometry.Size(0f, 0f)
    /** Counts redraw requests (the node's draw pass reads its ripples then). */
    @JvmField var redraws = 0
    private var collectJob: Job? = null

    /** Starts collecting [source] as Compose does when the node attaches; presses that came early are handled now. */
    fun attach(source: InteractionSource, scope: CoroutineScope) {
        this.scope = scope
        collectJob = scope.launch { source.interactions.collect(ValueCollector(this@RippleNode, 5, this)) }
        isAttached = true
        // Early presses run on attach here, while Material's RippleNode holds them until the first
        // measure.
        pendingInteractions.forEach { handlePressInteraction(it) }
        pendingInteractions.clear()
    }

    fun detach() {
        isAttached = false
        collectJob?.cancel()
    }

    fun handlePressInteraction(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> addRipple(interaction, size, targetRadius())
            is PressInteraction.Release -> removeRipple(interaction.press)
            is PressInteraction.Cancel -> removeRipple(interaction.press)
        }
    }

    private fun targetRadius(): Float =
        if (radius > 0f) radius else kotlin.math.hypot(size.width, size.height) / 2f

    abstract fun addRipple(interaction: PressInteraction.Press, size: androidx.compose.ui.geometry.Size, targetRadius: Float)

    abstract fun removeRipple(interaction: PressInteraction.Press)

    override fun invalidateDraw() {
        redraws++
    }
}
