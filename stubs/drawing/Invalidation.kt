// drawing.invalidateDraw / Invalidation: Compose ui's DrawModifierNode.invalidateDraw under the names the first commit calls, also taking the stand-in nodes that redraw on request (DrawInvalidation).
package drawing

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw as invalidateNodeDraw

/** A stand-in node that redraws when asked. */
interface DrawInvalidation {
    fun invalidateDraw()
}

fun invalidateDraw(node: Any) = Invalidation.invalidateDraw(node)

object Invalidation {
    @JvmStatic
    fun invalidateDraw(node: Any) {
        when (node) {
            is DrawInvalidation -> node.invalidateDraw()
            is DrawModifierNode -> if (node.node.isAttached) node.invalidateNodeDraw()
        }
    }
}
