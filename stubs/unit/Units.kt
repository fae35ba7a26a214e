// unit.IntSize / IntOffset / IntRect / LayoutDirection: Compose ui-unit's packed size and offset, integer rect and layout direction under the names the first commit uses.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

class IntSize(@JvmField val packedValue: Long)

class IntOffset(@JvmField val packedValue: Long)

class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun height() = bottom - top
}
