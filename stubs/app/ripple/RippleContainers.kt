// app.ripple.RippleContainers / RippleContainer: stand-ins for Material ripple's RippleContainer (internal there): a view group added to the composition's view that hands each ripple its own RippleHostView.
package app.ripple

import android.content.Context
import android.view.ViewGroup

object RippleContainers {
    /** The container already added to [owner], or a new one added to it. */
    @JvmStatic
    fun find(owner: ViewGroup): RippleContainer {
        for (i in 0 until owner.childCount) {
            val child = owner.getChildAt(i)
            if (child is RippleContainer) return child
        }
        return RippleContainer(owner.context).also { owner.addView(it) }
    }
}

class RippleContainer(context: Context) : ViewGroup(context) {
    private val hostViews = HashMap<HostRippleNode, RippleHostView>()

    fun getRippleHostView(node: HostRippleNode): RippleHostView =
        hostViews.getOrPut(node) { RippleHostView(context).also { addView(it) } }

    fun disposeRippleIfNeeded(node: HostRippleNode) {
        hostViews.remove(node)?.let {
            it.removeRipple()
            removeView(it)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)
}
