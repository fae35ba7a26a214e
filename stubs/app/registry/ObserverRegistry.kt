// app.registry.ObserverRegistry: observers registered with a Compose owner; ContactsLambda 11 adds one while its effect runs and the effect's result removes it.
package app.registry

class ObserverRegistry {
    @JvmField val observers: MutableCollection<Any?> = LinkedHashSet()
}
