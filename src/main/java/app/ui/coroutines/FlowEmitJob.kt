/*
 * Collects every interaction from the source into a ValueCollector built for the item, suspending
 * for as long as the flow runs.
 */
package app.ui.coroutines

import app.flow.ValueCollector
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

class FlowEmitJob(val item: IndicationInstance, val channel: InteractionSource) {
    suspend fun run(scope: CoroutineScope) {
        channel.interactions.collect(ValueCollector(item, 4, scope))
    }
}
