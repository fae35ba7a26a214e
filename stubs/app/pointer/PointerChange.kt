// app.pointer.PointerChange: a pointer's change (Compose ui's PointerInputChange) as gestures read it: when, and where (packed offset, x in the high half).
package app.pointer

class PointerChange(@JvmField val uptimeMillis: Long, @JvmField val position: Long)
