// runtime.ComposeContext / ComposerImpl / Composer / ComposerConstants / ComposerDefaults / ComposeToken / StateFactory: the composer stand-in U.p_2 and Compose runtime's constants under the names the first commit uses (Java callers need classes, Kotlin callers get type aliases).
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias ComposerImpl = U.p_2
typealias Composer = U.p_2

/** The members Java callers use under readable names; U.p_2 is the one implementation. */
interface ComposeContext {
    fun isSkipping(): Boolean
    fun startGroup(key: Int)
    fun endGroup(isNode: Boolean)
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun skipToGroupEnd()
}

object ComposerConstants {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object ComposerDefaults {
    /** Compose's empty-slot marker, as rememberedValue() answers it. */
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

class ComposeToken private constructor() {
    companion object {
        @JvmField val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    }
}

object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableStateValue = MutableStateImpl(androidx.compose.runtime.mutableStateOf(value, policy))
}

private class MutableStateImpl(state: androidx.compose.runtime.MutableState<Any?>) : MutableStateValue,
    androidx.compose.runtime.MutableState<Any?> by state
