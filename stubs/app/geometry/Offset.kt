// app.geometry.Offset: Compose's Offset in the packed form the first commit reads (packedValue: x in the high 32 bits, y in the low, as Compose packs it; Compose keeps the field internal).
package app.geometry

class Offset(@JvmField val packedValue: Long) {
    constructor(x: Float, y: Float) : this(pack(x, y))

    val x: Float get() = getX(packedValue)
    val y: Float get() = getY(packedValue)

    fun toCompose(): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(x, y)

    override fun equals(other: Any?): Boolean = other is Offset && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    /**
     * Prints raw floats; Compose prints one decimal per axis.
     */
    override fun toString(): String = "Offset($x, $y)"

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun getY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        @JvmStatic
        fun of(offset: androidx.compose.ui.geometry.Offset): Offset = Offset(offset.x, offset.y)
    }
}
