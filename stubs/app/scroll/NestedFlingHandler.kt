// app.scroll.NestedFlingHandler: the nested-scroll side of a scrollable's fling (Compose's NestedScrollDispatcher use in ScrollingLogic): it takes the fling and hands what is left to the callback.
package app.scroll

fun interface NestedFlingHandler {
    fun fling(velocity: Long, source: Int, callback: Any?)
}
