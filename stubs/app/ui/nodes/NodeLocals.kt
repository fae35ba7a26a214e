// app.ui.nodes.NodeLocals: Compose ui's CompositionLocalConsumerModifierNode.currentValueOf for the stand-in nodes: the value provided above the node, or the local's default.
package app.ui.nodes

import app.runtime.CompositionLocalKey

object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: g0.p_2, key: CompositionLocalKey): Any? =
        if (node.locals.containsKey(key)) node.locals[key] else key.defaultValue
}
