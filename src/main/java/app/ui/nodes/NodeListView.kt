/*
 * Presents a slice of a NodeArray as a List without copying, shifting every list index by start.
 * Searches and iterators read the shared backing array directly, so changes to nodes show through
 * the view.
 */
package app.ui.nodes

import androidx.compose.ui.Modifier

/** Read-only view of the entries of [nodes] from [start] until [end]. */
internal class NodeListView(
    val nodes: NodeArray,
    val start: Int,
    val end: Int
) : List<Modifier.Node> {
    /**
     * Counts slots from start up to but not including end; start 2 and end 5 give 3.
     */
    override val size: Int get() = end - start

    override fun isEmpty(): Boolean = size == 0

    override fun contains(element: Modifier.Node): Boolean =
        indexOf(element) != -1

    override fun containsAll(elements: Collection<Modifier.Node>): Boolean =
        elements.all { contains(it) }

    override fun get(index: Int): Modifier.Node {
        return nodes.values[index + start] as Modifier.Node
    }

    override fun indexOf(element: Modifier.Node): Int {
        for (index in start until end) {
            if (nodes.values[index] == element) {
                // Converts back to a view-relative index, so a match at array slot 5 with start 3
                // returns 2.
                return index - start
            }
        }
        return -1
    }

    override fun iterator(): Iterator<Modifier.Node> = NodeListIterator(nodes, start, start, end)

    override fun lastIndexOf(element: Modifier.Node): Int {
        for (index in end - 1 downTo start) {
            if (nodes.values[index] == element) {
                return index - start
            }
        }
        return -1
    }

    override fun listIterator(): ListIterator<Modifier.Node> =
        NodeListIterator(nodes, start, start, end)

    /**
     * index is view-relative and is shifted to the array slot, while the bounds stay start and
     * end.
     */
    override fun listIterator(index: Int): ListIterator<Modifier.Node> =
        NodeListIterator(nodes, index + start, start, end)

    /**
     * Both bounds are offset by start, so subList(1, 3) on a view starting at 4 covers slots 5 and
     * 6.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<Modifier.Node> =
        NodeListView(nodes, fromIndex + start, start + toIndex)
}
