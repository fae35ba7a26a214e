// I.*: Compose foundation's text field internals in their compiled shape: d0_2 the text delegate (b style, g density, h font resolver), j0_2.b the default text size (foundation's computeSizeForDefaultText, packed IntSize), x0_2 the layout result proxy (a = the layout).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class d0_2(@JvmField val b: TextStyle, @JvmField val g: Density, @JvmField val h: FontFamily.Resolver)

object j0_2 {
    @JvmStatic
    fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val size = computeSizeForDefaultText(style, density, resolver)
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}

class x0_2(@JvmField val a: O0.F_2)

/** KeyboardOptions(capitalization, mask) under its compiled name: the options the search field passes. */
class U_2(@JvmField val capitalization: Int, @JvmField val mask: Int)
