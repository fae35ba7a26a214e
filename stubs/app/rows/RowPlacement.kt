// app.rows.RowPlacement: Compose foundation's flow-row child placement (internal there), placing through the served PlacementScope.
package app.rows

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

object RowPlacement {
    /**
     * Places the child at the main-axis position on its line, at the top of the line; the scope
     * mirrors the position for a right-to-left layout.
     */
    @JvmStatic
    fun placeChild(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        mainAxisPosition: Int,
        crossAxisOffset: Int,
        crossAxisSize: Int,
    ) {
        with(scope) {
            placeable.placeRelative(mainAxisPosition, crossAxisOffset)
        }
    }
}
