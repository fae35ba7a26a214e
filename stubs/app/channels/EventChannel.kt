// app.channels.EventChannel: a gesture node's event channel (kotlinx Channel's trySend under the name offer, which kotlinx 1.8 no longer has).
package app.channels

import kotlinx.coroutines.channels.Channel

class EventChannel(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun offer(event: Any?): Boolean = channel.trySend(event).isSuccess
}
