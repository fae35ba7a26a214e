// app.draw.DrawScope / DrawContext: stand-ins for Compose ui-graphics' DrawScope and DrawContext as DispatchLambda 10 and 13 read them: the context's transform is the drawing holder (app.media.MultiHolder as R6.i: canvas and packed size).
package app.draw

import androidx.compose.ui.unit.LayoutDirection
import app.media.MultiHolder

class DrawContext(@JvmField val transform: MultiHolder) {
    fun getSize(): Long = transform.getSize()
}

open class DrawScope(@JvmField val drawContext: DrawContext, private val layoutDirection: LayoutDirection, private val density: Float) {
    fun getLayoutDirection(): LayoutDirection = layoutDirection

    /** Dp to pixels. */
    fun toPx(dp: Float): Float = dp * density
}
