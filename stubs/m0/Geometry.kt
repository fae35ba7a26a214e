// m0.d_2 / c_2 / f: Compose ui-geometry's Rect, Offset and Size in their compiled shape (Rect fields a left, b top, c right, d bottom, d() width, c() height; Offset packed in a, d() x, e() y; Size packed, d() width, b() height).
package m0

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun d(): Float = c - a
    fun c(): Float = d - b
    /**
     * NaN fields never match here; Compose's data-class Rect matches them.
     */
    override fun equals(other: Any?): Boolean = other is d_2 && other.a == a && other.b == b && other.c == c && other.d == d
    override fun hashCode(): Int = listOf(a, b, c, d).hashCode()
    override fun toString(): String = "Rect($a, $b, $c, $d)"
}

class c_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}

object f {
    @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
