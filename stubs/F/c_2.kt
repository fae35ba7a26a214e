// F.c_2: Compose foundation's BringIntoViewRequester in its compiled shape (a = bringIntoView of an m0.d_2 rect); hands on to the served requester.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package F

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

class c_2(val requester: BringIntoViewRequester = BringIntoViewRequester()) {
    /** The last rect asked to be brought into view. */
    var requested: m0.d_2? = null

    suspend fun a(rect: m0.d_2?) {
        requested = rect
        requester.bringIntoView(rect?.let { Rect(it.a, it.b, it.c, it.d) })
    }
}
