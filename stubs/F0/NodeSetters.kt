// F0.i / h_2 / j / d0_2: Compose ui's ComposeUiNode constructor and property setters under their compiled names (j.b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash), and a click callback handing a Function1 its owner.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package F0

import androidx.compose.ui.node.ComposeUiNode

class i(private val factory: Function0<Any?>) : Function0<Any?> {
    override fun invoke(): Any? = factory()
}

/** A node property setter; values under compiled names are unwrapped before the served setter gets them. */
class h_2(private val setter: Function2<Any?, Any?, Unit>) : Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, value: Any?) = setter(node, when (value) {
        is U.j0_2 -> value.map
        is g0.q_2 -> value.modifier
        else -> value
    })
}

object j {
    @JvmField val b = i(ComposeUiNode.Constructor)
    @JvmField val d = h_2(ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>)
    @JvmField val e = h_2(ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>)
    @JvmField val f = h_2(ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>)
    @JvmField val g = h_2(ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>)
}

/** kind 1: a click that hands [target] (a Function1) Unit. */
class d0_2(private val kind: Int, private val target: Any?) : Function0<Unit> {
    override fun invoke() {
        (target as Function1<Any?, Any?>).invoke(Unit)
    }
}
