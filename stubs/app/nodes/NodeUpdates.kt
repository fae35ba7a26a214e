// app.nodes.NodeUpdates: Compose ui's node invalidations (invalidateDraw, invalidateMeasurement) under the names the first commit calls.
package app.nodes

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import drawing.Invalidation

object NodeUpdates {
    @JvmStatic
    fun requestRedraw(node: Any) = Invalidation.invalidateDraw(node)

    /** A changed state that decides size or look: remeasure a layout node, else redraw. */
    @JvmStatic
    fun requestUpdate(node: Any) {
        if (node is LayoutModifierNode) {
            if (node.node.isAttached) node.invalidateMeasurement()
        } else {
            Invalidation.invalidateDraw(node)
        }
    }
}
