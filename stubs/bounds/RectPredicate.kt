// bounds.RectPredicate: a test over two Compose rects (content bounds, layer bounds).
package bounds

fun interface RectPredicate {
    fun test(content: androidx.compose.ui.geometry.Rect, layer: androidx.compose.ui.geometry.Rect): Boolean
}
