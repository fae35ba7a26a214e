// app.channels.SendChannel: a kotlinx SendChannel as Java calls it (kotlinx's trySend has a mangled JVM name); ActionDispatchLambda 13 offers its signal through it.
package app.channels

class SendChannel(@JvmField val channel: kotlinx.coroutines.channels.SendChannel<Any?>) {
    /** Whether the channel took the element. */
    fun trySend(element: Any?): Boolean = channel.trySend(element).isSuccess
}
