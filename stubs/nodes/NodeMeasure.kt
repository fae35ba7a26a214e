// nodes.NodeChain / NodeMeasure / NodeTraversal / NodeInfo: stand-ins for Compose ui's layout node coordinators and alignment-line bookkeeping (internal there): a placed child's lines, and those of each coordinator up to the parent, are taken into the parent's lines at their position in it (ActionDispatchLambda 7); NodeInfo is a node that can be told to measure again.
package nodes

import layout.LayoutKey

/** A coordinator: its lines (position in it) and its vertical offset in its parent coordinator. */
class NodeChain(@JvmField val parent: NodeChain?, @JvmField val offset: Int) {
    @JvmField val lines = LinkedHashMap<LayoutKey, Int>()
}

class LineState {
    @JvmField var dirty = false
    @JvmField val lineMap = LinkedHashMap<LayoutKey, Int>()
}

class NodeMeasure(private val chain: NodeChain, private val placed: Boolean) {
    private val lines = LineState()

    fun isPlaced(): Boolean = placed

    fun lines(): LineState = lines

    /** Brings the line map up to date from the inner coordinator. */
    fun layoutChildren() {
        lines.lineMap.putAll(chain.lines)
        lines.dirty = false
    }

    fun innerChain(): NodeChain = chain
}

class NodeTraversal(@JvmField val owner: NodeMeasure) {
    /** The lines gathered, by key, at their position in the owner (the largest wins). */
    @JvmField val results = LinkedHashMap<LayoutKey, Int>()

    fun linesOf(chain: NodeChain): Map<LayoutKey, Int> = chain.lines

    fun positionOf(chain: NodeChain, key: LayoutKey): Int = chain.lines.getValue(key)

    companion object {
        @JvmStatic
        fun addLine(traversal: NodeTraversal, key: LayoutKey, position: Int, chain: NodeChain) {
            var value = position
            var current: NodeChain? = chain
            val stop = traversal.owner.innerChain()
            while (current != null && current != stop) {
                value += current.offset
                current = current.parent
            }
            traversal.results[key] = maxOf(traversal.results[key] ?: Int.MIN_VALUE, value)
        }
    }
}

class NodeInfo {
    var remeasureRequests = 0
        private set

    fun invalidate() {
        remeasureRequests++
    }
}
