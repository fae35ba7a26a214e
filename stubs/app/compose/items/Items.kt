// app.compose.items.*: stand-in for a Compose list-state helper (internal there) as compiled callers read it: entries keyed by a converter's mapping, with their values in state, and the update block a composition launches to take in pending entries (DispatchLambda's default case launches it, case 28 hands an entry to its callback).
package app.compose.items

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

class ItemEntry(@JvmField val key: Any?, @JvmField val valueState: State<Any?>)

/** How an entry's key is shown to callbacks. */
class ItemConverter(@JvmField val mapper: (Any?) -> Any?)

object ItemDefaults {
    @JvmField val CONVERTER = ItemConverter { it }
}

class ItemsState {
    val entries = mutableStateListOf<ItemEntry>()
    private val pending = Channel<ItemEntry>(Channel.UNLIMITED)

    fun offer(entry: ItemEntry) {
        pending.trySend(entry)
    }

    /** Takes in entries as they are offered, until the launching scope ends. */
    suspend fun applyUpdates() {
        for (entry in pending) entries.add(entry)
    }
}

/** The suspend block (scope, continuation) launched for an [ItemsState]. */
class ItemsUpdateBlock(private val state: ItemsState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { state.applyUpdates() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
