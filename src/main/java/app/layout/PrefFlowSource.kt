package app.layout

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The producer of a preference flow: while collected, it listens to the shared preferences and
 * sends the value [reader] gives after each change; with [sendOnCollect] it sends the current
 * value first.
 */
class PrefFlowSource<T>(
    @JvmField val sendOnCollect: Boolean,
    @JvmField val reader: PrefFlow<T>,
    @JvmField val prefs: SharedPreferences,
    completion: Continuation<*>?,
) : suspend (ProducerScope<T>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<T>) {
        // trySend never suspends; a value sent to a full or closed channel is dropped.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            scope.trySend(reader(key))
        }
        if (sendOnCollect) {
            scope.trySend(reader(null))
        }
        // SharedPreferences holds its listeners weakly, so the listener must stay referenced; the
        // awaitClose block keeps it alive until the flow ends.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Suspends until the collector cancels, then unregisters the listener.
        scope.awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
