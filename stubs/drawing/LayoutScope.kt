// drawing.LayoutScope: stand-in for Compose ui's DrawScope as a graphics layer's record step reads it (context(): the draw context with its canvas and the parent layer).
package drawing

import graphics.LayoutCoords
import layers.RenderLayer

class LayoutDrawContext(private val canvas: LayoutCoords, @JvmField val layer: RenderLayer?) {
    fun canvas(): LayoutCoords = canvas
}

class LayoutScope(private val context: LayoutDrawContext) {
    fun context(): LayoutDrawContext = context
}
