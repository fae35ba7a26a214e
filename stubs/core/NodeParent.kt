// core.NodeParent: a level of Compose ui's hit path (NodeParent in HitPathTracker, internal there): its children, pruned of nodes that left the tree.
package core

import pointer.PointerNode
import vectors.ObjectVector

open class NodeParent {
    @JvmField val children = ObjectVector()

    /** Drops, at every level, the children whose modifier node is detached; each dropped one is cancelled. */
    fun removeDetached() {
        var index = 0
        while (index < children.size) {
            val child = children.content[index] as PointerNode
            if (!child.modifierNode.isAttached) {
                children.removeAt(index)
                child.dispatchCancel()
            } else {
                index++
                child.removeDetached()
            }
        }
    }
}
