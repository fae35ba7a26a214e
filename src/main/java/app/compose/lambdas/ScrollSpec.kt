@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose.lambdas

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * How a scrollable brings a rectangle into view: the animation, and the distance to scroll for
 * a rectangle at [offset] of [size] in a container of [containerSize] (0 when it is in view).
 */
interface ScrollSpec {
    fun animationSpec(): AnimationSpec<Float> = BringIntoViewSpec.DefaultScrollAnimationSpec

    /**
     * Uses Compose's default BringIntoViewSpec, so an implementation that overrides only
     * animationSpec keeps the stock distance.
     */
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float =
        ComposeDefault.calculateScrollDistance(offset, size, containerSize)

    private object ComposeDefault : BringIntoViewSpec
}

object ScrollSpecLocals {
    @JvmField val default = object : ScrollSpec {}

    /**
     * A static local: a new provided spec recomposes the whole subtree under it. Reads outside any
     * provider get default.
     */
    @JvmField val key = staticCompositionLocalOf<ScrollSpec> { default }
}
