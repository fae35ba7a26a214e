// app.state.ObserverSet: stand-in for the read set Compose runtime keeps while it observes a block (derived state and snapshot observers, internal there): each state read is recorded, then handed to the outer observer if there is one (DispatchLambda 18).
package app.state

class ObserverSet {
    @JvmField val reads = LinkedHashSet<Any?>()

    fun record(value: Any?) {
        reads.add(value)
    }
}
