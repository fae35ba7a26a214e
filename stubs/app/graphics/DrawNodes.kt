// app.graphics ColorProducer / Outline / OutlineShape / OutlineDrawing / ClickableNode / ToggleableNode: stand-ins for Compose ui-graphics' ColorProducer, Outline and Shape, its outline drawing, and foundation's clickable and toggleable nodes, in the Java-callable form DispatchLambda 13, 14, 25 and 26 reads them (sizes and colours packed in a long).
package app.graphics

import android.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Color

interface ColorProducer {
    fun getColor(): Long
}

/** A rounded rectangle in pixels (radius 0: a plain rectangle). */
class Outline(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float, @JvmField val radius: Float)

interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: androidx.compose.ui.unit.Density): Outline
}

object OutlineDrawing {
    /** Fills the outline on the scope's canvas with a packed Compose colour. */
    @JvmStatic
    fun drawOutline(scope: app.draw.DrawScope, outline: Outline, color: Long) {
        // Always an anti-aliased fill; Compose's drawOutline also takes alpha, stroke style and
        // blend mode.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color(color.toULong()).toArgb()
        scope.drawContext.transform.getCanvas().canvas.drawRoundRect(outline.left, outline.top, outline.right, outline.bottom, outline.radius, outline.radius, paint)
    }
}

class ClickableNode(@JvmField var onClick: Function0<Unit>)

class ToggleableNode(@JvmField var onValueChange: Function1<Boolean, Unit>)
