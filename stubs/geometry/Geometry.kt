// geometry.Sizes / Offsets: Compose ui's packed Size and Offset read from Java (width and x in the high 32 bits, height and y in the low ones, as floats).
package geometry

object Sizes {
    @JvmStatic fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic fun height(size: Long): Float = Float.fromBits(size.toInt())
}

object Offsets {
    @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic fun minus(a: Long, b: Long): Long =
        pack(Sizes.width(a) - Sizes.width(b), Sizes.height(a) - Sizes.height(b))
}
