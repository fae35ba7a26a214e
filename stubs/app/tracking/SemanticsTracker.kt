// app.tracking.SemanticsTracker: stand-in for Compose ui's content capture manager (internal there): after a semantics change it diffs the current tree against the copies taken last time (DispatchRunnable 27) and reports nodes that appeared or went away and changed texts to its listener.
package app.tracking

import android.view.View
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import app.dispatch.DispatchRunnable
import app.platform.ComposeRoot
import app.platform.NodeEntry
import app.platform.PlatformNode
import app.platform.SemanticsSnapshot

class SemanticsTracker(@JvmField val view: ComposeRoot, private val host: View, private val listener: Listener?) {
    interface Listener {
        fun onAppeared(id: Int)
        fun onDisappeared(id: Int)
        fun onTextChanged(id: Int, text: String)
    }

    @JvmField val previousNodes = MutableIntObjectMap<Any?>()
    @JvmField var previousRoot: SemanticsSnapshot = SemanticsSnapshot(view.semanticsOwner.rootNode(), MutableIntObjectMap())
    @JvmField var pendingUpdate = false
    private val checker = DispatchRunnable(27, this)

    fun isEnabled(): Boolean = listener != null

    fun onSemanticsChange() {
        if (!pendingUpdate) {
            pendingUpdate = true
            host.post(checker)
        }
    }

    /** Every node of the current tree by id. */
    fun currentNodes(): IntObjectMap<NodeEntry> {
        val nodes = MutableIntObjectMap<NodeEntry>()
        fun add(node: PlatformNode) {
            nodes[node.id] = NodeEntry(node)
            node.children.forEach { add(it) }
        }
        add(view.semanticsOwner.rootNode())
        return nodes
    }

    /** Reports the nodes reported before that are gone now. */
    fun updateStructure(root: PlatformNode, previous: SemanticsSnapshot) {
        val current = currentNodes()
        previousNodes.forEachKey { if (!current.containsKey(it)) listener?.onDisappeared(it) }
    }

    /** Reports the nodes that are new since the last report. */
    fun updateContent(root: PlatformNode, previous: SemanticsSnapshot) {
        currentNodes().forEachKey { if (!previousNodes.containsKey(it) && it != previous.id) listener?.onAppeared(it) }
    }

    fun notifyTextChanged(id: Int, text: String) {
        listener?.onTextChanged(id, text)
    }
}
