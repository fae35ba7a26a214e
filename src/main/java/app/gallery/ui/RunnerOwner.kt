package app.gallery.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The lazy grid's semantics: its scroll-to-index action jumps to an item. */
class RunnerOwner(val scrollHandle: GridScrollHandle, private val scope: CoroutineScope) {
    fun scrollToIndex(index: Int): Boolean {
        scope.launch { DefaultDispatchRunner(this@RunnerOwner, index).run() }
        return true
    }
}

class GridScrollHandle(val state: LazyGridState)
