// geometry.Size: Compose ui-geometry's Size in its packed form (width high 32 bits, height low, as float bits), which Compose keeps internal; Unspecified packs two NaNs.
package geometry

class Size(@JvmField val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())

    override fun equals(other: Any?): Boolean = other is Size && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        const val UNSPECIFIED = 0x7fc000007fc00000L

        @JvmStatic
        fun of(width: Float, height: Float) = Size((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))

        @JvmStatic
        fun isUnspecified(packedValue: Long): Boolean = packedValue == UNSPECIFIED
    }
}
