// d0.*: a holder of an optional check (h_2.c) and the check (k_2.a), compiled names (stand-ins; MultiCallbackLambda 15).
package d0

fun interface k_2 {
    fun a(value: Any?): Boolean
}

/** Also the saveable state holder (ComposeBlock 4: c the registry, k_2.a = canBeSaved; d its Saver). */
class h_2(@JvmField var c: k_2? = null) {
    companion object {
        @JvmField val d: androidx.compose.runtime.saveable.Saver<h_2, Any> = object : androidx.compose.runtime.saveable.Saver<h_2, Any> {
            // Keeps no state across saving, unlike Compose's holder, which restores every key.
            override fun androidx.compose.runtime.saveable.SaverScope.save(value: h_2): Any = emptyMap<String, Any>()
            override fun restore(value: Any): h_2 = h_2()
        }
    }
}
