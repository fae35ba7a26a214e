// fastscroll.ScrollerCallback: stand-in for the fast scroller's lazily made adapter observer (TaskDispatcher 16; RecyclerViewFastScroller keeps its own private): a change of the list's items lays the scroller out again so that its handle follows the new length.
package fastscroll

import androidx.recyclerview.widget.RecyclerView
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

class ScrollerCallback(@JvmField val scroller: RecyclerViewFastScroller, @JvmField val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        scroller.requestLayout()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
}
