// foundation.ClickableNode / LongClickNode: stand-ins for Compose foundation's clickable nodes as their semantics actions call them: the click action (TaskDispatcher 28) and the long-click action (TaskDispatcher, other kinds) each run the node's handler and report it handled.
package foundation

import app.ui.coroutines.TaskDispatcher

class ClickableNode(private val action: () -> Unit) {
    fun onClick() = action()

    val semanticsClick = TaskDispatcher(28, this)
}

class LongClickNode(@JvmField var onLongClick: (() -> Unit)?) {
    val semanticsLongClick = TaskDispatcher(29, this)
}
