// app.compose.lambdas.DeltaTask / StateContentLambda / ActivityContentLambda / TripleCaptureLambda: a drag delta's task on a node's scope (kind 0), the FAQ screen content (kind 7: not in the first commit) and the licence content (= ComposeBlock, same constructor order); a node coordinator's draw into a graphics layer (kind 8).
package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope

typealias ActivityContentLambda = ComposeBlock

class DeltaTask(@JvmField val node: ScopedViewModel, @JvmField val first: Float, @JvmField val second: Float, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class StateContentLambda(@JvmField val activity: Any?, @JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** Kind 8: draws [node] on [canvas] into [layer] (nothing to draw in this stand-in). */
class TripleCaptureLambda(@JvmField val node: Any?, @JvmField val canvas: Any?, @JvmField val layer: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
