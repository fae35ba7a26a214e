// app.compose.lambdas.DeltaTask / ActivityContentLambda / TripleCaptureLambda: a drag delta's task on a node's scope (kind 0), the licence content (= ComposeBlock, same constructor order); a node coordinator's draw into a graphics layer (kind 8).
package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope

typealias ActivityContentLambda = ComposeBlock

class DeltaTask(@JvmField val node: ScopedViewModel, @JvmField val first: Float, @JvmField val second: Float, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Kind 8: draws [node] on [canvas] into [layer] (nothing to draw in this stand-in). */
class TripleCaptureLambda(@JvmField val node: Any?, @JvmField val canvas: Any?, @JvmField val layer: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
