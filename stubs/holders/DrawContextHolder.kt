// holders.DrawContextHolder: Compose ui's DrawContext (packed size, canvas, transform) in the Java-visible form the first commit reads; the canvas takes its clip op as an int (0 difference, 1 intersect). transform is a datepicker.i whose t is this holder, as the compiled clipRect reads it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package holders

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext

class DrawContextHolder(@JvmField val context: DrawContext) {
    @JvmField var transform: Any? = com.google.android.material.datepicker.i(this)

    fun getSize(): Long = context.size.packedValue

    fun setSize(size: Long) {
        context.size = Size(size)
    }

    fun getCanvas(): CanvasHolder = CanvasHolder(context.canvas)
}

class CanvasHolder(@JvmField val canvas: Canvas) {
    fun save() = canvas.save()

    fun restore() = canvas.restore()

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
        canvas.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}
