// snapshots.StateObjectImpl: Compose runtime's state object base (isReadIn: whether a read in the given phase was recorded), under the name the first commit uses.
package snapshots

open class StateObjectImpl {
    @JvmField var readerKind = 0
    fun isReadIn(kind: Int) = (readerKind and kind) != 0
}
