// app.ripple.RippleNodeBase / HostRippleNode: stand-ins for Material ripple's RippleIndicationInstance and its Android form (internal there): a press draws through a RippleHostView in the nearest RippleContainer, other interactions go to the state layer.
package app.ripple

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import app.compose.StateLayer

abstract class RippleNodeBase(
    @JvmField val bounded: Boolean,
    @JvmField val alphaState: State<RippleAlpha>,
) {
    /** Hover, focus and drag go here; the ripple collector casts it back to a StateLayer. */
    @JvmField var stateLayer: Any? = StateLayer(bounded) { alphaState.value }
}

open class HostRippleNode(
    bounded: Boolean,
    /** The ripple radius in pixels; -1 lets the drawable choose. */
    @JvmField val rippleRadius: Int,
    @JvmField val colorState: State<Color>,
    alphaState: State<RippleAlpha>,
    /** The view the ripple container is looked up in (LocalView's nearest view group). */
    @JvmField val containerOwner: ViewGroup,
) : RippleNodeBase(bounded, alphaState) {
    @JvmField var rippleContainer: RippleContainer? = null
    @JvmField val hostViewState: MutableState<Any?> = mutableStateOf(null)
    /** Flipped on each ripple redraw so that whatever reads it draws again. */
    @JvmField val invalidateTick: MutableState<Boolean> = mutableStateOf(true)
    var rippleSize: Size = Size.Zero
    @JvmField val invalidateCallback: () -> Unit = { invalidateTick.value = !invalidateTick.value }

    /** Gives the host view back to the container once the ripple leaves the composition. */
    fun dispose() {
        rippleContainer?.disposeRippleIfNeeded(this)
        hostViewState.value = null
    }
}
