// app.insets.*: stand-ins for Compose foundation's WindowInsets (a value per side, in pixels), the union of two (internal there) and PaddingValues in the compiled form callers read them (start padding in dp for a layout direction).
package app.insets

import androidx.compose.ui.unit.LayoutDirection

interface InsetsValue {
    fun getLeft(): Int
    fun getTop(): Int
    fun getRight(): Int
    fun getBottom(): Int
}

/** The larger of the two insets on each side. */
class CombinedInsets(@JvmField val first: InsetsValue, @JvmField val second: InsetsValue) : InsetsValue {
    override fun getLeft() = maxOf(first.getLeft(), second.getLeft())
    override fun getTop() = maxOf(first.getTop(), second.getTop())
    override fun getRight() = maxOf(first.getRight(), second.getRight())
    override fun getBottom() = maxOf(first.getBottom(), second.getBottom())
}

class PaddingSpec(private val left: Float, private val top: Float, private val right: Float, private val bottom: Float) {
    fun getStartPadding(layoutDirection: LayoutDirection): Float = if (layoutDirection == LayoutDirection.Ltr) left else right
    fun getTopPadding(): Float = top
    fun getBottomPadding(): Float = bottom
}
