/*
 * Runs theme read and write concurrently on one source, suspending until both finish.
 */
package app.export

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.collectSecond(source: SettingsSource) {
    awaitAll(
        async { ThemeReadFlow(source) },
        async { ThemeWriteFlow(source) }
    )
}
