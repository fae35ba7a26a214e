// layout.LayoutCoordinates: Compose ui's LayoutCoordinates in the compiled form callers hold (isAttached() as a call), over the served coordinates.
package layout

class LayoutCoordinates(@JvmField val coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
    fun isAttached(): Boolean = coordinates.isAttached
}
