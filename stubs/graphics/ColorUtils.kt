// graphics.ColorUtils: Compose ui's Color.copy(alpha) on a packed colour, as the first commit's state layer calls it.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
