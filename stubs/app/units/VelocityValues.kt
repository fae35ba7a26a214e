// app.units.VelocityValues: Compose ui's Velocity (a value class packing x and y as two floats, x in the high half) read from its packed form.
package app.units

import kotlin.math.roundToInt

object VelocityValues {
    @JvmStatic fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun getY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    @JvmStatic fun format(packed: Long): String = "(${tenths(getX(packed))}, ${tenths(getY(packed))}) px/sec"
    private fun tenths(value: Float): Float = if (value.isNaN()) value else (value * 10).roundToInt() / 10f
}
