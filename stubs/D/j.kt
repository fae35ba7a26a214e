// D.j: Compose foundation's lazy layout item provider under its compiled name (c() item count, d(index) key, d the key-to-index map).
package D

abstract class j {
    @JvmField val d = KeyIndexMap()
    abstract fun c(): Int
    abstract fun d(index: Int): Any
}

/** d(key): the index of the key, -1 when absent. */
class KeyIndexMap {
    @JvmField val map = HashMap<Any, Int>()
    fun d(key: Any?): Int = map[key] ?: -1
}
