// unit.IntSize / IntOffset / IntRect: Compose ui-unit's packed size and offset and integer rect under the names the first commit uses.
package unit

class IntSize(@JvmField val packedValue: Long)

class IntOffset(@JvmField val packedValue: Long)

class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun height() = bottom - top
}
