// channel.ChannelSource: stand-in for the source of a lazily opened coroutine channel: its buffer size (segment) and what the channel is made with (TaskDispatcher 7).
package channel

import app.ui.coroutines.TaskDispatcher

class ChannelSource(@JvmField val segment: Int) {
    val channel by lazy(TaskDispatcher(7, this))
}
