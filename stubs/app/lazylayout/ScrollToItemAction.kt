// app.lazylayout.ScrollToItemAction: the scroll block of Compose's LazyGridState.scrollToItem (internal there): snaps the grid to an item index and offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lazylayout

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation

class ScrollToItemAction(
    private val state: LazyGridState,
    private val index: Int,
    private val offset: Int,
    completion: Continuation<*>?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        state.snapToItemIndexInternal(index, offset, true)
    }
}
