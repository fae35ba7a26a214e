// tracking.HitTracker: Compose ui's HitPathTracker (internal there): keeps, under root, the path of modifier nodes each pointer hit, and dispatches a batch of changes along those paths.
package tracking

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import collection.LongMap
import core.NodeParent
import events.PointerEventBatch
import pointer.PointerChange
import pointer.PointerNode

class HitTracker {
    @JvmField val root: Any = NodeParent()

    /** Adds the nodes hit by a pointer, sharing the levels that earlier paths already hold; prune drops the pointer from nodes off this path. */
    fun addHitPath(pointerId: Long, nodes: List<Modifier.Node>, prune: Boolean) {
        if (prune) removePointer(root as NodeParent, pointerId, nodes)
        var parent = root as NodeParent
        var merging = true
        for (node in nodes) {
            if (merging) {
                val existing = (0 until parent.children.size).map { parent.children.content[it] as PointerNode }
                    .firstOrNull { it.modifierNode == node }
                if (existing != null) {
                    existing.pointerIds.add(pointerId)
                    parent = existing
                    continue
                }
                merging = false
            }
            val child = PointerNode(node)
            child.pointerIds.add(pointerId)
            parent.children.add(child)
            parent = child
        }
    }

    private fun removePointer(parent: NodeParent, pointerId: Long, keep: List<Modifier.Node>) {
        for (i in 0 until parent.children.size) {
            val child = parent.children.content[i] as PointerNode
            if (child.modifierNode !in keep) child.pointerIds.remove(pointerId)
            removePointer(child, pointerId, keep)
        }
    }

    /** Runs the Initial, Main and Final passes; true when some node had changes to receive. A consumed change stays consumed in the batch. */
    fun dispatchChanges(batch: PointerEventBatch, @Suppress("UNUSED_PARAMETER") isInBounds: Boolean): Boolean {
        val changes = batch.changes as LongMap
        val served = LinkedHashMap<Long, androidx.compose.ui.input.pointer.PointerInputChange>()
        for (i in 0 until changes.size()) {
            val change = changes.valueAt(i) as PointerChange
            served[change.id] = PointerNode.toServed(change)
        }
        val parent = root as NodeParent
        var dispatched = false
        for (pass in listOf(PointerEventPass.Initial, PointerEventPass.Main, PointerEventPass.Final)) {
            for (i in 0 until parent.children.size) {
                dispatched = (parent.children.content[i] as PointerNode).dispatch(served, pass) || dispatched
            }
        }
        for (i in 0 until changes.size()) {
            val change = changes.valueAt(i) as PointerChange
            if (served[change.id]?.isConsumed == true) change.consume()
        }
        return dispatched
    }
}
