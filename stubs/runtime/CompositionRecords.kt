// runtime.CompositionHost / CompositionRecord / ScopeRecord / DerivedValue / ScopeMap: stand-ins for Compose runtime's composition (its observations and derived-state maps: which scopes read which state), a recompose scope (its current token, the instances it read in which pass, the derived states it tracks) and a derived state, as EditorCommandHandler 3 prunes a scope's stale reads.
package runtime

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

open class CompositionHost

/** The scopes that read each value. */
class ScopeMap {
    @JvmField val map = MutableScatterMap<Any, Any>()

    fun add(value: Any, scope: Any) {
        @Suppress("UNCHECKED_CAST")
        (map.getOrPut(value) { MutableScatterSet<Any>() } as MutableScatterSet<Any>).add(scope)
    }

    fun remove(value: Any?, scope: Any): Boolean {
        val scopes = map[value ?: return false] as? MutableScatterSet<*> ?: return false
        @Suppress("UNCHECKED_CAST")
        val removed = (scopes as MutableScatterSet<Any>).remove(scope)
        if (scopes.isEmpty()) map.remove(value)
        return removed
    }

    fun removeScope(scope: Any) {
        map.removeIf { _, scopes ->
            @Suppress("UNCHECKED_CAST")
            (scopes as MutableScatterSet<Any>).remove(scope)
            scopes.isEmpty()
        }
    }
}

class CompositionRecord : CompositionHost() {
    @JvmField val observations = ScopeMap()
    @JvmField val derivedStates = ScopeMap()
}

/** A state derived from others. */
interface DerivedValue

class ScopeRecord {
    @JvmField var currentToken = 0
    @JvmField var trackedInstances: MutableObjectIntMap<Any>? = null
    @JvmField var trackedDependencies: MutableScatterMap<Any, Any?>? = null
}
