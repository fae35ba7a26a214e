// node.NodeOps / NodeCoordinator / NodeCallbacks / Owners / OwnerView: Compose ui's node factories and setters (F0.j), a node coordinator as its draw step reads it, and the owner's snapshot observer, under the names the first commit uses.
package node

object NodeOps {
    @JvmField val virtualFactory: Function0<Any?> = F0.j.b
    @JvmField val layoutFactory: Function0<Any?> = F0.j.b
    @JvmField val setModifier = F0.j.d
    @JvmField val setLocals = F0.j.e
    @JvmField val setMeasurePolicy = F0.j.f
    @JvmField val setCompositeKeyHash = F0.j.g
}

class LayoutNodeRef(@JvmField var placed: Boolean = false, @JvmField val owner: OwnerView = OwnerView()) {
    fun isPlaced() = placed
}

class NodeCoordinator(@JvmField val layoutNode: LayoutNodeRef = LayoutNodeRef()) {
    @JvmField var lastDrawSkipped = false

    companion object {
        @JvmField val graphicsScope: Any? = null
    }
}

object NodeCallbacks {
    @JvmField val onDrawInvalidated = snapshots.ScopeCallback { }
}

class OwnerView {
    private val observer = snapshots.SnapshotStateObserver { it() }
    fun getSnapshotObserver() = observer
}

object Owners {
    @JvmStatic fun requireOwner(node: LayoutNodeRef): Any = node.owner
}
