// runtime.RuntimeHelpers: Compose runtime's helpers the first commit calls (invalidApplier, composeError, a node value set, derivedStateOf, and LaunchedEffect through its compiled form in runtime.EffectCalls).
@file:Suppress("UNCHECKED_CAST")

package runtime

object RuntimeHelpers {
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
    fun composeError(message: String): Nothing = throw IllegalStateException("Compose internal error: $message")
    fun setNodeValue(composer: U.p_2, value: Any?, setter: Function2<*, *, *>) =
        composer.real.apply(value, setter as Function2<Any?, Any?, Unit>)
    /** A derived state under the compiled State name (U.O0_2) its readers cast to. */
    fun derivedStateOf(calculation: Function0<*>): State {
        val derived = androidx.compose.runtime.derivedStateOf { calculation() }
        return object : U.O0_2<Any?> {
            override val value: Any? get() = derived.value
        }
    }
    fun launchedEffect(composer: U.p_2, key: Any?, block: Function2<*, *, *>) = EffectCalls.launchedEffect(composer, key, block)
}
