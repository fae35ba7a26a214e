// snapshots.Snapshot / StateObjectImpl: Compose runtime's Snapshot and its state object base (isReadIn: whether a read in the given phase was recorded), under the names the first commit uses.
package snapshots

typealias Snapshot = androidx.compose.runtime.snapshots.Snapshot

open class StateObjectImpl {
    @JvmField var readerKind = 0
    fun isReadIn(kind: Int) = (readerKind and kind) != 0
}
