// app.geometry.SizeValue: Compose ui-geometry's Size in its packed form (width in the high 32 bits, height in the low, as float bits), with the static readers compiled callers use; Compose keeps the field internal.
package app.geometry

class SizeValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun pack(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun getWidth(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun getHeight(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}
