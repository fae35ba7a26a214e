// E.*: Compose material's popup/sheet pieces under their compiled names (stand-ins): P the host whose current content holder (c) an effect sets, C_2 the effect results (DisposableEffectResult: kind 1 clears the host's holder, 5 ends an R.w1 state), E_2 / e0_2 the properties and position provider a holder keeps (E_2 is also the lazy item content factory).
package E

import androidx.compose.runtime.DisposableEffectResult

class P {
    @JvmField var c: Any? = null
}

/** Also the lazy layout item content factory (ComposeBlock 2-4: a the saveable holder, b the item provider). */
class E_2(@JvmField val a: Any? = null, @JvmField val b: Function0Holder? = null)

class e0_2

class C_2(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 1) (target as P).c = null else (target as R.w1).a()
    }
}
