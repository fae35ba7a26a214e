package app.ui.nodes

import androidx.compose.ui.Modifier

/**
 * The hit-test path: the modifier nodes a pointer hits, in order from the outermost. Grows as
 * nodes are added and is emptied with [clear] after each recorded path; sub-ranges are read
 * through [NodeListView].
 */
class NodeArray : List<Modifier.Node> {
    /**
     * Starts with 16 slots and doubles when full: 16, 32, 64. Slots from size on hold null.
     */
    @JvmField var values: Array<Any?> = arrayOfNulls(16)

    override var size: Int = 0
        private set

    fun add(node: Modifier.Node) {
        // copyOf pads the new slots with null.
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = node
    }

    fun clear() {
        // Nulls the used slots so cleared nodes are not held, and keeps the capacity.
        values.fill(null, 0, size)
        size = 0
    }

    /**
     * A view over 0 until size, so the null slots past size are never seen.
     */
    private fun all(): NodeListView = NodeListView(this, 0, size)

    override fun isEmpty(): Boolean = size == 0
    override fun contains(element: Modifier.Node): Boolean = all().contains(element)
    override fun containsAll(elements: Collection<Modifier.Node>): Boolean = all().containsAll(elements)
    /**
     * index must be below size. A slot past it holds null, and the cast then throws.
     */
    override fun get(index: Int): Modifier.Node = values[index] as Modifier.Node
    override fun indexOf(element: Modifier.Node): Int = all().indexOf(element)
    override fun lastIndexOf(element: Modifier.Node): Int = all().lastIndexOf(element)
    override fun iterator(): Iterator<Modifier.Node> = all().iterator()
    override fun listIterator(): ListIterator<Modifier.Node> = all().listIterator()
    override fun listIterator(index: Int): ListIterator<Modifier.Node> = all().listIterator(index)
    /**
     * The view reads this array directly, so a later add or clear shows through it.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<Modifier.Node> = NodeListView(this, fromIndex, toIndex)
}

/** Walks the entries of [nodes] between [start] and [end], beginning at [index]. */
internal class NodeListIterator(
    val nodes: NodeArray,
    var index: Int,
    val start: Int,
    val end: Int,
) : ListIterator<Modifier.Node> {
    override fun hasNext(): Boolean = index < end
    override fun hasPrevious(): Boolean = index > start
    /**
     * No bound check: call only while hasNext() is true.
     */
    override fun next(): Modifier.Node = nodes.values[index++] as Modifier.Node
    /**
     * Counts from start: with start 2 and index 5 this gives 3.
     */
    override fun nextIndex(): Int = index - start
    override fun previous(): Modifier.Node = nodes.values[--index] as Modifier.Node
    override fun previousIndex(): Int = index - start - 1
}
