/*
 * Launches two coroutines on the given scope that share the source holder. The first reports any
 * held item as l_2 and then stores and reports a new m_2 for itemId. The second reports the held
 * item as n_2 or l_2, depending on provider.d(), and then clears the holder.
 */
package app.gallery.jobs

import A.e0_2
import B.k_2
import B.l_2
import B.m_2
import B.n_2
import U.Y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadItemCoroutine(
    private val scope: CoroutineScope,
    private val source: Y_2<m_2?>,
    private val collector: k_2?,
) {
    suspend operator fun invoke(provider: e0_2, itemId: Long) {
        scope.launch {
            // a press still held from before is cancelled first
            val previous = source.value
            if (previous != null) {
                collector?.a(l_2(previous))
                source.value = null
            }
            val item = m_2(itemId)
            collector?.a(item)
            source.value = item
        }

        // Read in the calling coroutine, before the second launch is made.
        val sourceId = provider.d()
        scope.launch {
            val current = source.value
            if (current != null) {
                collector?.a(
                    if (sourceId) n_2(current)
                    else l_2(current)
                )
                source.value = null
            }
        }
    }
}
