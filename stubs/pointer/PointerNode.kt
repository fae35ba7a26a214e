// pointer.PointerNode: a node of Compose ui's hit path (HitPathTracker's Node, internal there): one modifier node, the pointers that hit it, and its children; it hands events and cancels on to the served PointerInputModifierNode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates
import core.NodeParent

class PointerNode(@JvmField val modifierNode: Modifier.Node) : NodeParent() {
    @JvmField val pointerIds = HashSet<Long>()

    fun dispatchCancel() {
        for (i in 0 until children.size) (children.content[i] as PointerNode).dispatchCancel()
        if (modifierNode.isAttached) (modifierNode as? PointerInputModifierNode)?.onCancelPointerInput()
    }

    /** Sends this node's changes for one pass: Initial and Final run down the path, Main runs back up. */
    fun dispatch(changes: Map<Long, PointerInputChange>, pass: PointerEventPass): Boolean {
        val mine = changes.filterKeys { it in pointerIds }.values.toList()
        if (mine.isEmpty()) return false
        if (pass == PointerEventPass.Main) dispatchChildren(changes, pass)
        val target = modifierNode as? PointerInputModifierNode
        if (target != null && modifierNode.isAttached) {
            target.onPointerEvent(PointerEvent(mine), pass, modifierNode.requireLayoutCoordinates().size)
        }
        if (pass != PointerEventPass.Main) dispatchChildren(changes, pass)
        return true
    }

    private fun dispatchChildren(changes: Map<Long, PointerInputChange>, pass: PointerEventPass) {
        for (i in 0 until children.size) (children.content[i] as PointerNode).dispatch(changes, pass)
    }

    companion object {
        @JvmStatic
        fun toServed(change: PointerChange): PointerInputChange = PointerInputChange(
            PointerId(change.id), change.uptime, Offset(change.position), change.pressed, change.previousUptime,
            Offset(change.previousPosition), change.previousPressed, change.isConsumed, PointerType(change.type),
        )
    }
}
