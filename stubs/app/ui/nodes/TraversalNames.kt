// app.ui.nodes.TraversablePrefetchNode: a stand-in for foundation's TraversablePrefetchStateNode (package-private there) carrying a lazy layout's prefetch state under the same traverse key.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.nodes

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

class TraversablePrefetchNode(var prefetchState: LazyLayoutPrefetchState) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = TraverseKey

    companion object {
        const val TraverseKey = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"
    }
}
