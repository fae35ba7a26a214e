// layout.PlacementContext / MeasuredItem, placement.OffsetPlacer: stand-ins for Compose ui's Placeable.PlacementScope (referencePlacement = motion frame of reference placement), a measured Placeable, and the layout block that places it at an offset (EditorCommandHandler's scroll placement).
package layout

class PlacementContext {
    @JvmField var referencePlacement = false
}

/** A measured child and where it was last placed, and whether as part of the motion frame of reference. */
class MeasuredItem(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var placedInReference = false
}
