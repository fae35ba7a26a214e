/*
 * Collects an InteractionSource's interactions with a mode-0 ValueCollector, keeping
 * collectedState true while any Focus is still waiting for its Unfocus.
 */
package app.flow

import app.state.StateHolder

import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList
import androidx.compose.foundation.interaction.InteractionSource

class ListCollectCoroutine(@JvmField val source: InteractionSource, @JvmField val collectedState: StateHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each run starts with an empty list, so Focus events seen by an earlier run are not
        // counted.
        val list = ArrayList<Any?>()
        val collector = ValueCollector(list, 0, collectedState)
        source.interactions.collect(collector)
    }
}
