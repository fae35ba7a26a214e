// ripple.*: Material ripple's state-layer alphas (ScaleConfig, which app.ripple.RippleAlpha is) and its default tween, internal there, under the names the first commit's state layer (app.gallery.ViewTypeDialog) reads.
package ripple

import androidx.compose.animation.core.LinearEasing
import animation.TweenAnimationSpec

/** The layer alpha for each interaction state. */
open class ScaleConfig(
    @JvmField val dragged: Float,
    @JvmField val focused: Float,
    @JvmField val hovered: Float,
    @JvmField val pressed: Float,
)

object Animations {
    /** Hover enters and every exit but a drag's use this 15 ms linear tween. */
    @JvmField val defaultSpec = TweenAnimationSpec(15, LinearEasing, 2)
}
