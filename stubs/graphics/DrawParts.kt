// graphics.GraphicsUtils / TransformOrigin: Compose ui-graphics' RectF to Rect and float packing, and a packed transform origin, under the names the first commit uses.
package graphics

class TransformOrigin(@JvmField val packedValue: Long)

object GraphicsUtils {
    fun toRect(rect: android.graphics.RectF) = androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom)
    fun packFloats(first: Float, second: Float): Long = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
