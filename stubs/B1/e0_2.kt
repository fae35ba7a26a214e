// B1.e0_2: Kotlin collections' iterator over a list under its compiled name (kind 1: the list's elements in order).
package B1

class e0_2(@JvmField val kind: Int, list: List<*>) : Iterator<Any?> {
    private val iterator = list.iterator()
    override fun hasNext() = iterator.hasNext()
    override fun next(): Any? = iterator.next()
}
