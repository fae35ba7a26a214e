// androidx.compose.ui.layout.a_2: Compose ui's onSizeChanged (d) and onGloballyPositioned (e) modifiers under their compiled names.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.layout

import androidx.compose.ui.unit.IntSize
import g0.q_2
import g0.unwrap

object a_2 {
    @JvmStatic
    fun d(modifier: Any?, onSize: Function1<*, *>): q_2 =
        q_2.of(unwrap(modifier).onSizeChanged { size: IntSize -> (onSize as Function1<Any?, Any?>)(size) })

    @JvmStatic
    fun e(modifier: Any?, onPositioned: Function1<*, *>): q_2 =
        q_2.of(unwrap(modifier).onGloballyPositioned { (onPositioned as Function1<Any?, Any?>)(it) })
}
