// app.registry.ObserverRegistry: observers registered with a Compose owner; ContactsLambda 11 takes one out while its effect runs and the effect's result puts it back.
package app.registry

class ObserverRegistry {
    @JvmField val observers: MutableCollection<Any?> = LinkedHashSet()
}
