// app.platform.*: stand-ins for parts of Compose ui's AndroidComposeView and its accessibility delegate (internal there) as compiled callers read them: the root that lays out and hands out its semantics tree (ComposeRoot, over the served ViewRootForTest), semantics nodes and their copies (PlatformNode, NodeConfig, NodeEntry, SemanticsSnapshot), the deferred hover exit (HoverHost, DispatchRunnable 3) and the batched semantics change check (AccessibilityBridge, DispatchRunnable 4).
package app.platform

import android.view.MotionEvent
import android.view.View
import androidx.collection.IntObjectMap
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import app.dispatch.DispatchRunnable

/** A node's semantics properties, readable by key (props) and in order. */
class NodeConfig(configuration: SemanticsConfiguration) : Iterable<Map.Entry<SemanticsPropertyKey<*>, Any?>> {
    @JvmField val props: Map<SemanticsPropertyKey<*>, Any?> = LinkedHashMap<SemanticsPropertyKey<*>, Any?>().also { map ->
        configuration.forEach { map[it.key] = it.value }
    }

    override fun iterator(): Iterator<Map.Entry<SemanticsPropertyKey<*>, Any?>> = props.entries.iterator()
}

class PlatformNode(@JvmField val id: Int, @JvmField val config: NodeConfig, @JvmField val children: List<PlatformNode>) {
    companion object {
        @JvmStatic
        fun of(node: SemanticsNode): PlatformNode = PlatformNode(node.id, NodeConfig(node.config), node.children.map { of(it) })
    }
}

/** A node of the current tree (Compose keeps its adjusted bounds beside it). */
class NodeEntry(@JvmField val node: PlatformNode)

/** A node as it was when last reported: its properties and the ids of its children then present. */
class SemanticsSnapshot(node: PlatformNode, currentNodes: IntObjectMap<NodeEntry>) {
    @JvmField val id = node.id
    @JvmField val config = node.config
    @JvmField val childIds: List<Int> = node.children.map { it.id }.filter { currentNodes.containsKey(it) }
}

fun interface SemanticsRoot {
    fun rootNode(): PlatformNode
}

interface ComposeRoot {
    val semanticsOwner: SemanticsRoot
    fun measureAndLayout(sendPointerUpdate: Boolean)
}

/** The root of a composition shown in a view. */
class ViewRoot(private val root: ViewRootForTest) : ComposeRoot {
    override val semanticsOwner = SemanticsRoot { PlatformNode.of(root.semanticsOwner.unmergedRootSemanticsNode) }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun measureAndLayout(sendPointerUpdate: Boolean) = root.measureAndLayoutForTest()
}

/**
 * Hover events of a view: an exit is held back for one post (DispatchRunnable 3) so that a press
 * right after it does not count as leaving; anything else goes to [onHover] at once.
 */
class HoverHost(private val view: View, private val onHover: (MotionEvent) -> Unit) {
    @JvmField var hoverPending = false
    @JvmField var lastHoverEvent: MotionEvent? = null
    private val sendHoverExit = DispatchRunnable(3, this)

    fun dispatchHoverEvent(event: MotionEvent) {
        if (hoverPending) {
            view.removeCallbacks(sendHoverExit)
            hoverPending = false
            val exit = lastHoverEvent
            // A press right after the exit swallows it; anything else lets it through first.
            if (exit != null && event.actionMasked != MotionEvent.ACTION_DOWN) processHover(exit)
        }
        if (event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
            lastHoverEvent = MotionEvent.obtain(event)
            hoverPending = true
            view.post(sendHoverExit)
            return
        }
        processHover(event)
    }

    fun processHover(event: MotionEvent) = onHover(event)
}

/** Semantics changes of a root are checked once per batch (DispatchRunnable 4), after layout. */
class AccessibilityBridge(@JvmField val root: ComposeRoot, private val view: View, private val onSemanticsChanged: (PlatformNode) -> Unit) {
    @JvmField var semanticsDirty = false
    private val semanticsChangeChecker = DispatchRunnable(4, this)

    fun onSemanticsChange() {
        // This posts even with accessibility off, while Compose ui checks only when it is on.
        if (!semanticsDirty) {
            semanticsDirty = true
            view.post(semanticsChangeChecker)
        }
    }

    fun checkSemanticsChanges() = onSemanticsChanged(root.semanticsOwner.rootNode())
}
