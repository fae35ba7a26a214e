// app.transition.TransitionLayout: stand-in for the graphics layer a lazy-layout item is drawn in (Compose's GraphicsLayer needs a render node host): the alpha the item animations set.
package app.transition

open class TransitionLayout {
    var alpha: Float = 1f
}
