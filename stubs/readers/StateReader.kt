// readers.StateReader: the snapshotFlow reader lambdas (kind 2 reads a State's value), as Compose's compiled lambdas.
package readers

import androidx.compose.runtime.State

class StateReader(val state: State<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
