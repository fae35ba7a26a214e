// app.geometry.OffsetValues: Compose's packed Offset/Velocity copy(x, y) in its compiled $default form: mask bit 0 keeps x (and sets y to value), bit 1 keeps y (and sets x).
package app.geometry

object OffsetValues {
    @JvmStatic
    fun copyWithZero(packed: Long, value: Float, mask: Int): Long {
        val x = if (mask and 1 != 0) Float.fromBits((packed ushr 32).toInt()) else value
        val y = if (mask and 2 != 0) Float.fromBits((packed and 0xffffffffL).toInt()) else value
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
