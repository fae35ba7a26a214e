// semantics.Scope / ScopeHolder / ScopeProps: stand-ins for Compose ui's SemanticsPropertyReceiver (values by key), a node holding properties to apply, and the step that applies them (ActionDispatchLambda 16, 26).
package semantics

class Scope {
    @JvmField val values = LinkedHashMap<Any, Any?>()

    fun set(key: Any, value: Any?) {
        values[key] = value
    }
}

/** value: the properties to apply, by key. */
class ScopeHolder(@JvmField val value: Map<Any, Any?>)

object ScopeProps {
    @JvmStatic
    fun apply(scope: Scope, props: Map<Any, Any?>) {
        props.forEach { (key, value) -> scope.set(key, value) }
    }
}
