// E.D_2 / B_2 / J_2 / Y_2 (E.E_2, the item content factory, is in Effects.kt): Compose foundation's lazy layout provider lambda, the cached item content (a key, c last index), the item content call, the lazy layout measure scope and the pinnable state under their compiled names.
package E

import androidx.compose.runtime.MutableState

/** The provider lambda (c() = invoke). */
class Function0Holder(private val block: () -> Any?) {
    fun c(): Any? = block()
}

class D_2(@JvmField val a: Any) {
    @JvmField var c = -1
}

object B_2 {
    /** Composes the item of [index] of [provider] keyed by [key]. */
    @JvmStatic
    fun d(provider: D.j, holder: Any?, index: Int, key: Any, composer: Any?, changed: Int) {
    }
}

class J_2(@JvmField val itemProvider: E_2, @JvmField val scope: D0.d0_2)

class Y_2(@JvmField val b: MutableState<Any?>)
