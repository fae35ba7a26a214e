// geometry.Offset: Compose ui's packed Offset (x high 32 bits, y low, as floats) as a class.
package geometry

class Offset(@JvmField val packedValue: Long)
