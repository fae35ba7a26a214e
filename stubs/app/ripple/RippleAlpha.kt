// app.ripple.RippleAlpha: stand-in for Material ripple's RippleAlpha (material-ripple is not on the classpath): the alphas of each interaction state.
package app.ripple

class RippleAlpha(
    @JvmField val draggedAlpha: Float,
    @JvmField val focusedAlpha: Float,
    @JvmField val hoveredAlpha: Float,
    @JvmField val pressedAlpha: Float,
)
