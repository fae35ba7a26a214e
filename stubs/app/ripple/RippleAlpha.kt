// app.ripple.RippleAlpha: stand-in for Material ripple's RippleAlpha (material-ripple is not on the classpath): the alphas of each interaction state; the state layer reads them as a ripple.ScaleConfig.
package app.ripple

import ripple.ScaleConfig

class RippleAlpha(
    @JvmField val draggedAlpha: Float,
    @JvmField val focusedAlpha: Float,
    @JvmField val hoveredAlpha: Float,
    @JvmField val pressedAlpha: Float,
) : ScaleConfig(draggedAlpha, focusedAlpha, hoveredAlpha, pressedAlpha)
