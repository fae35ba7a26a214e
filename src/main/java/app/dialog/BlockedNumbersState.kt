package app.dialog

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The blocked-numbers list the screen collects: empty until the first load (the screen's content,
 * LambdaDispatcher 22, reads it as a list from its first composition), then the numbers
 * (MultiCallbackLambda 23 sets each loaded list).
 */
class BlockedNumbersState(
    @JvmField val listState: MutableStateFlow<ImmutableList<Any?>?> = MutableStateFlow(persistentListOf()),
) : StateFlow<ImmutableList<Any?>?> by listState {
    /**
     * A read-only view of listState; the instance itself delegates to the same flow.
     */
    val state: StateFlow<ImmutableList<Any?>?> get() = listState
}
