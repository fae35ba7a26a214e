// state.*: Compose runtime's snapshot state (mutableStateOf with a mutation policy) under the names and Java-visible types the first commit uses.
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

interface MutableState : androidx.compose.runtime.MutableState<Any?>

class ObservableState(delegate: androidx.compose.runtime.MutableState<Any?>) :
    MutableState, androidx.compose.runtime.MutableState<Any?> by delegate

object StateFactory {
    @JvmStatic
    fun createState(value: Any?, policy: SnapshotMutationPolicy<Any?>): ObservableState =
        ObservableState(mutableStateOf(value, policy))

    @JvmStatic
    fun create(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState = createState(value, policy)
}

object StatePolicy {
    @JvmField val NEVER: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

class StateOptions(policy: SnapshotMutationPolicy<Any?>) : SnapshotMutationPolicy<Any?> by policy {
    companion object {
        @JvmField val defaultPolicy = StateOptions(structuralEqualityPolicy())
    }
}
