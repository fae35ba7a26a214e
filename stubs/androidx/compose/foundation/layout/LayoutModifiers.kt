// androidx.compose.foundation.layout.b_2 / c_2: Compose foundation's padding and size modifiers under their compiled names (b_2.f padding(PaddingValues), g padding(all), k padding(start, top, end, bottom); c_2.a(modifier, minWidth, minHeight) defaultMinSize, c_2.a the fill-max-width modifier whose d() puts it on another modifier).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import g0.q_2
import g0.unwrap

object b_2 {
    @JvmStatic
    fun f(modifier: Any?, padding: PaddingValues): q_2 = q_2.of(unwrap(modifier).padding(padding))

    @JvmStatic
    fun g(modifier: Any?, all: Float): q_2 = q_2.of(unwrap(modifier).padding(Dp(all)))

    @JvmStatic
    fun k(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): q_2 =
        q_2.of(unwrap(modifier).padding(Dp(start), Dp(top), Dp(end), Dp(bottom)))
}

class FillWidth private constructor() : q_2, Modifier by Modifier.fillMaxWidth() {
    override val modifier: Modifier get() = Modifier.fillMaxWidth()

    /** [other] filling the width. */
    override fun d(other: Any?): q_2 = q_2.of(unwrap(other).fillMaxWidth())

    companion object {
        @JvmField val INSTANCE = FillWidth()
    }
}

object c_2 {
    @JvmField val a: FillWidth = FillWidth.INSTANCE

    @JvmStatic
    fun a(modifier: Any?, minWidth: Float, minHeight: Float): q_2 = q_2.of(unwrap(modifier).defaultMinSize(Dp(minWidth), Dp(minHeight)))
}
