package app.dialog

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The blocked-numbers list the screen collects: null until the first load, then the numbers
 * (MultiCallbackLambda 23 sets each loaded list).
 */
class BlockedNumbersState(
    @JvmField val listState: MutableStateFlow<ImmutableList<Any?>?> = MutableStateFlow(null),
) : StateFlow<ImmutableList<Any?>?> by listState {
    val state: StateFlow<ImmutableList<Any?>?> get() = listState
}
