// app.draw.cache.DrawCacheScope / DrawParams / DrawResult: stand-ins for Compose ui's CacheDrawScope (drawWithCache) and DrawResult as DispatchLambda 12 and 14 read them: the cache is built once per size and layout direction, then its draw block runs on each draw.
package app.draw.cache

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.draw.DrawScope

class DrawParams(private val size: Long, private val layoutDirection: LayoutDirection) {
    fun getSize(): Long = size
    fun getLayoutDirection(): LayoutDirection = layoutDirection
}

class DrawCacheScope(@JvmField val params: DrawParams, override val density: Float) : Density {
    /**
     * Always 1 here; Compose's CacheDrawScope reads the font scale from its density.
     */
    override val fontScale: Float get() = 1f

    fun onDrawBehind(block: Function1<DrawScope, Any?>): DrawResult = DrawResult(block)
}

class DrawResult(@JvmField val block: Function1<DrawScope, Any?>)
