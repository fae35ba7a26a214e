// layer.GraphicsLayer: Compose ui-graphics' GraphicsLayer under the name the first commit uses.
package layer

typealias GraphicsLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
