// keys.ItemKeyLambda: a lazy list's key (kind 5) / content type (kind 6) of the item at an index of [items].
package keys

class ItemKeyLambda(@JvmField val kind: Int, @JvmField val items: Any?) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = if (kind == 5) (items as List<*>)[(index as Number).toInt()].hashCode() else null
}
