/*
 * Visitor for Compose node-tree traversals that records matches in a shared Ref.ObjectRef, with
 * mode picking what is collected. Mode 0 gathers LazyLayoutPrefetchState values from prefetch
 * nodes into a list. The other modes store an attached ClipNode that is out of range of its clip
 * bounds, with later matches replacing earlier ones. The caller reads accumulator.element once the
 * traversal ends, and it stays null when nothing matched.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.gallery.ui

import app.clipping.ClipNode
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import app.ui.nodes.TraversablePrefetchNode

class TraversalCallback(
    val accumulator: Ref.ObjectRef<Any?>,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Modes 0 and 2 return a TraverseDescendantsAction, while mode 1 and the fallback return
     * Boolean true. Each mode must therefore be used with a traversal that expects that return
     * type.
     */
    override fun invoke(node: Any?): Any? {
        return when (mode) {
            0 -> {
                // The list is created on the first match and appended to afterwards. Skipping the
                // subtree means prefetch nodes nested under a matched node are not collected.
                val prefetchState = (node as TraversablePrefetchNode).prefetchState
                @Suppress("UNCHECKED_CAST")
                val existing = accumulator.element as MutableList<LazyLayoutPrefetchState>?
                val list = if (existing != null) {
                    existing.add(prefetchState)
                    existing
                } else {
                    mutableListOf(prefetchState)
                }
                accumulator.element = list
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            1 -> {
                val clipNode = node as ClipNode
                // Only attached out-of-range nodes count, and returning true lets later matches
                // overwrite.
                if (accumulator.element == null) {
                    if (clipNode.isAttached && clipNode.isOutRangeOfClipBounds) {
                        accumulator.element = clipNode
                    }
                } else if (clipNode.isAttached && clipNode.isOutRangeOfClipBounds) {
                    accumulator.element = clipNode
                }
                true
            }
            2 -> {
                val clipNode = node as ClipNode
                var action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                if (clipNode.isOutRangeOfClipBounds) {
                    // Only an attached out-of-range node is stored; a detached one's subtree is
                    // still visited.
                    if (clipNode.isAttached) {
                        accumulator.element = clipNode
                        action = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                    }
                }
                action
            }
            else -> {
                val clipNode = node as ClipNode
                if (clipNode.isAttached && clipNode.isOutRangeOfClipBounds) {
                    accumulator.element = clipNode
                }
                true
            }
        }
    }
}
