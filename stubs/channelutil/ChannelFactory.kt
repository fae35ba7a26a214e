// channelutil.ChannelFactory: makes the kotlinx channel of a channel.ChannelSource with the source's buffer size.
package channelutil

import channel.ChannelSource
import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    @JvmStatic
    fun create(source: ChannelSource, segment: Int): Channel<Any?> = Channel(segment)
}
