// app.coordinates.CoordinatesHolder: stand-in for Compose ui's LayoutCoordinates as a text field's selection manager holds them (where the field lies in the window).
package app.coordinates

class CoordinatesHolder(@JvmField val windowX: Float, @JvmField val windowY: Float, @JvmField val isAttached: Boolean)
