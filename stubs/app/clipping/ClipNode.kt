// app.clipping.ClipNode: a modifier node that knows whether it lies outside its clip bounds (the nodes TraversalCallback modes 1-3 look for).
package app.clipping

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

open class ClipNode(override val traverseKey: Any) : Modifier.Node(), TraversableNode {
    var isOutRangeOfClipBounds: Boolean = false
}
