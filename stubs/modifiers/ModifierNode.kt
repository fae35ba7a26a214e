// modifiers.ModifierNode / IndicationNode: stand-ins for Compose ui's Modifier.Node as the first commit's node chain walks it (kindSet, childKindSet and child are internal in Compose), and foundation's default indication node (pressed, focused and hovered shades).
package modifiers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import drawing.DrawInvalidation
import nodes.NodeLifecycle

abstract class ModifierNode {
    @JvmField var kindSet = 0
    @JvmField var childKindSet = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var child: ModifierNode? = null
    var isAttached = false
        private set

    fun attach() {
        isAttached = true
        (this as? NodeLifecycle)?.onAttach()
    }

    fun detach() {
        (this as? NodeLifecycle)?.onDetach()
        isAttached = false
    }
}

class IndicationNode : DrawInvalidation {
    var pressed = false
    var focused = false
    var hovered = false
    /** Counts redraw requests. */
    var redraws = 0

    override fun invalidateDraw() {
        redraws++
    }

    fun ContentDrawScope.draw() {
        drawContent()
        if (pressed) {
            drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        } else if (hovered || focused) {
            drawRect(Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
