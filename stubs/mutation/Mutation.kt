// mutation.*: Compose foundation's MutatePriority (DragScope) and MutatorMutex as Java-visible types under the names the first commit uses; the mutex hands on to the served one.
package mutation

import androidx.compose.foundation.MutatePriority

enum class DragScope(val priority: MutatePriority) {
    Default(MutatePriority.Default),
    UserInput(MutatePriority.UserInput),
    PreventUserInput(MutatePriority.PreventUserInput),
}

class MutatorMutex {
    private val mutex = androidx.compose.foundation.MutatorMutex()

    suspend fun <T, R> mutateWith(receiver: T, priority: DragScope, block: suspend T.() -> R): R =
        mutex.mutateWith(receiver, priority.priority, block)
}
