// wrappers.ScatterSetWrapper: Compose runtime's Set view over a scatter set (its [set] is read directly).
package wrappers

class ScatterSetWrapper(@JvmField val set: collection.ScatterSet) : AbstractSet<Any>() {
    override val size get() = set.size
    override fun iterator(): Iterator<Any> = set.asSet().iterator()
}
