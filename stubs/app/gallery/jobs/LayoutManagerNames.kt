// Served LinearLayoutManager members under the compiled names EditorCommandHandler 1 calls: v() the child count, V0 the first child in [from, to) that is visible (completely, or partly when allowed), T0 / S0 the last / first completely visible position.
package app.gallery.jobs

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

fun LinearLayoutManager.v(): Int = childCount

fun LinearLayoutManager.V0(from: Int, to: Int, completelyVisible: Boolean, acceptPartiallyVisible: Boolean): View? {
    val step = if (to > from) 1 else -1
    var partial: View? = null
    var i = from
    while (i != to) {
        val child = getChildAt(i)
        if (child != null) {
            val bounds = Rect()
            getDecoratedBoundsWithMargins(child, bounds)
            val start = if (orientation == LinearLayoutManager.HORIZONTAL) bounds.left else bounds.top
            val end = if (orientation == LinearLayoutManager.HORIZONTAL) bounds.right else bounds.bottom
            val limit = if (orientation == LinearLayoutManager.HORIZONTAL) width - paddingRight else height - paddingBottom
            val origin = if (orientation == LinearLayoutManager.HORIZONTAL) paddingLeft else paddingTop
            val whole = start >= origin && end <= limit
            val some = start < limit && end > origin
            if (whole || (!completelyVisible && some)) return child
            if (acceptPartiallyVisible && some && partial == null) partial = child
        }
        i += step
    }
    return partial
}

fun LinearLayoutManager.T0(): Int = findLastCompletelyVisibleItemPosition()

fun LinearLayoutManager.S0(): Int = findFirstCompletelyVisibleItemPosition()
