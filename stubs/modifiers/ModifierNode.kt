// modifiers.ModifierNode / IndicationNode: stand-ins for Compose ui's Modifier.Node as the first commit's node chain walks it (kindSet, childKindSet and child are internal in Compose), and foundation's default indication node (pressed, focused and hovered shades).
package modifiers

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.Color
import app.gallery.jobs.EditorStateCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import drawing.DrawInvalidation
import nodes.NodeLifecycle

abstract class ModifierNode {
    @JvmField var kindSet = 0
    @JvmField var childKindSet = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var child: ModifierNode? = null
    /** The coordinates of the layout node this node is in (Compose's coordinator). */
    @JvmField var coordinator: Any? = null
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
    private var collectJob: Job? = null
    var pressed = false
    var focused = false
    var hovered = false
    /** Counts redraw requests. */
    var redraws = 0

    override fun invalidateDraw() {
        // Only counts; in Compose, invalidateDraw schedules the node's redraw.
        redraws++
    }

    /** Counts [source]'s presses, focuses and hovers into the flags while attached (as Compose starts it on attach). */
    fun attach(source: InteractionSource, scope: CoroutineScope) {
        collectJob = scope.launch {
            source.interactions.collect(EditorStateCollector(Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), this@IndicationNode, 2))
        }
    }

    fun detach() {
        collectJob?.cancel()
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
