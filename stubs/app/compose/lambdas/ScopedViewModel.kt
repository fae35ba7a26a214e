// app.compose.lambdas.ScopedViewModel: stand-in for a Compose foundation modifier node (a Modifier.Node that reads composition locals) in the shape the merged classes read it; ContactsLambda 1: a draggable's node, whose stop events go down flingChannel; ActionDispatchLambda 0: a node that keeps the layout it is placed in (holder.layoutInfo). Other shapes of this name add their members here.
package app.compose.lambdas

open class ScopedViewModel : g0.p_2(), F0.l_2 {
    /** Where drag events go; null drops them. */
    @JvmField var flingChannel: app.channels.EventChannel? = null

    /** The layout the node was last placed in. */
    @JvmField val holder: LayoutInfoHolder = LayoutInfoHolder()

    /** The scope LambdaDispatcher 0 launches its drag-delta task on. */
    private val scope by lazy { kotlinx.coroutines.MainScope() }
    fun viewModelScope(): kotlinx.coroutines.CoroutineScope = scope
}

class LayoutInfoHolder {
    @JvmField var layoutInfo: layout.LayoutInfo? = null
}
