package app.gallery.ui

import app.gallery.GalleryController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The lazy grid's semantics: its scroll-to-index action jumps to an item. */
class RunnerOwner(val scrollHandle: GridScrollHandle, private val scope: CoroutineScope) {
    fun scrollToIndex(index: Int): Boolean {
        // The jump runs later in scope. True only means the action was taken, not that the scroll
        // is done.
        scope.launch { DefaultDispatchRunner(this@RunnerOwner, index).run() }
        return true
    }
}

class GridScrollHandle(val state: GalleryController)

