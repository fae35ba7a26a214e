/*
 * Scrolls the owner's scroll handle by running a ScrollToItemAction built from its state and
 * signal at MutatePriority.Default.
 */
package app.gallery.ui

import androidx.compose.foundation.MutatePriority
import app.lazylayout.ScrollToItemAction

class DefaultDispatchRunner(val owner: RunnerOwner, val signal: Int) {

    suspend fun run() {
        with(owner.scrollHandle) {
            val scrollState = state
            scrollState.scroll(MutatePriority.Default, ScrollToItemAction(scrollState, signal, 0, null))
        }
    }

}
