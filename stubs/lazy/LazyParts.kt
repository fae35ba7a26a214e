// lazy.LazyListScopeImpl / LazyListInterval / IntervalList: Compose foundation's lazy list scope (its intervals of key, content type and item content) under the names the first commit uses.
package lazy

class LazyListInterval(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val item: Any?)

class IntervalList {
    @JvmField val intervals = ArrayList<Pair<Int, Any?>>()
    /**
     * A negative count is dropped here; Compose throws IllegalArgumentException.
     */
    fun addInterval(count: Int, interval: Any?) { if (count > 0) intervals.add(count to interval) }
}

class LazyListScopeImpl {
    @JvmField val intervals = IntervalList()

    companion object {
        @JvmStatic fun item(scope: LazyListScopeImpl, content: Any?) = scope.intervals.addInterval(1, LazyListInterval(null, null, content))
    }
}
