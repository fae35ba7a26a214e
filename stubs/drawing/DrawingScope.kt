// drawing.DrawingScope: Compose ui's DrawScope in the Java-visible form the first commit's state layer draws with (packed size, a DrawContextHolder, drawCircle with the compiled default-argument mask); DrawScopeHolder hands a served DrawScope on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import holders.DrawContextHolder

interface DrawingScope {
    /** The packed drawing size (width in the high 32 bits, height in the low ones, as floats). */
    fun getSize(): Long

    fun getDrawContext(): DrawContextHolder

    /** Draws a filled circle; center is packed, ignored when bit 2 of mask asks for the default (the size's center). */
    fun drawCircle(color: Long, radius: Float, center: Long, mask: Int)

    companion object {
        @JvmStatic
        fun drawCircle(scope: DrawingScope, color: Long, radius: Float, center: Long, mask: Int) =
            scope.drawCircle(color, radius, center, mask)
    }
}

class DrawScopeHolder(@JvmField val scope: DrawScope) : DrawingScope {
    override fun getSize(): Long = scope.size.packedValue

    override fun getDrawContext(): DrawContextHolder = DrawContextHolder(scope.drawContext)

    override fun drawCircle(color: Long, radius: Float, center: Long, mask: Int) {
        // Reads only mask bit 2; Compose's default radius, half the smaller side, is never
        // applied.
        val c = if (mask and 4 != 0) scope.center else Offset(center)
        scope.drawCircle(Color(color.toULong()), radius, c)
    }
}
