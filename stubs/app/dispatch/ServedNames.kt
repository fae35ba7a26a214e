// Served members under the compiled names and shapes DispatchRunnable calls: SideSheetBehavior's i (drag helper), h (state) and x (setStateInternal); the drag helper's continueSettling() (deferred callbacks); the fast scroller's setScrollVertically (its scroll direction).
package app.dispatch

import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetAccess
import com.google.android.material.sidesheet.SideSheetBehavior
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

val SideSheetBehavior<*>.i: ViewDragHelper? get() = SideSheetAccess.dragHelper(this)
val SideSheetBehavior<*>.h: Int get() = state
fun SideSheetBehavior<*>.x(state: Int) = SideSheetAccess.setStateInternal(this, state)

fun ViewDragHelper.continueSettling(): Boolean = continueSettling(true)

fun RecyclerViewFastScroller.setScrollVertically(vertical: Boolean) {
    fastScrollDirection = if (vertical) RecyclerViewFastScroller.FastScrollDirection.VERTICAL else RecyclerViewFastScroller.FastScrollDirection.HORIZONTAL
}
