// placement.OffsetPlacer: the layout block that places a measured child at an offset (kind 3: a scrolled child, with its layer).
package placement

import layout.MeasuredItem
import layout.PlacementContext

class OffsetPlacer(@JvmField val item: MeasuredItem, @JvmField val x: Int, @JvmField val y: Int, @JvmField val kind: Int) {
    fun place(context: PlacementContext) {
        item.x = x
        item.y = y
        item.placedInReference = context.referencePlacement
    }
}
