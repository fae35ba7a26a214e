// nodes.ValueProvider / DefaultValueProvider: stand-ins for Compose ui's composition-local value holders as node callers read them: a default provider hands out its value through TaskDispatcher 8.
package nodes

interface ValueProvider

class DefaultValueProvider(@JvmField val value: Any?) : ValueProvider
