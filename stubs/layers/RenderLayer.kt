// layers.RenderLayer: stand-in for Compose ui-graphics' GraphicsLayer as a parent handed to a layer's draw block.
package layers

class RenderLayer(@JvmField val parent: RenderLayer?)
