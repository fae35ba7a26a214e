// nodes.*: Compose ui's modifier-node callbacks under the names the first commit uses: attach/detach (NodeLifecycle), the global-position callback (TextLayoutReceiver, bit 256 of a node's kinds) and the position it is given (TextLayoutResult, Compose's LayoutCoordinates in the form the callers read).
package nodes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Rect

interface NodeLifecycle {
    fun onAttach()
    fun onDetach()
}

/** Marks a node the platform's text input looks for. */
interface NodeMarker

interface TextLayoutResult {
    val size: IntSize
    fun positionInWindow(): Offset
}

interface TextLayoutReceiver {
    fun onLayoutResult(result: TextLayoutResult)
}

/** Compose's bring-into-view responder as MultiActionTask 6 calls it: runs the request for the node's state and bounds. */
interface NodeController {
    fun perform(block: () -> Any?, state: NodeState, bounds: Rect)
}
