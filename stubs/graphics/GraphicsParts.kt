// graphics.LayoutCoords / FloatArrayHolder: stand-ins for Compose ui-graphics' Canvas (over an android Canvas) and its Matrix (a 4x4 float array, column-major) as compiled callers hold them.
package graphics

class LayoutCoords(@JvmField val canvas: android.graphics.Canvas)

class FloatArrayHolder(@JvmField val values: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f))
