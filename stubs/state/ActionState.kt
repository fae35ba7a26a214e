// state.ActionResult / ScrollValue: stand-ins for a Compose result object handed to request factories, and Compose runtime's MutableFloatState read through getFloat / setFloat as compiled callers name them.
package state

import androidx.compose.runtime.mutableFloatStateOf

class ActionResult(@JvmField val value: Any?)

class ScrollValue(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    fun getFloat(): Float = state.floatValue

    fun setFloat(value: Float) {
        state.floatValue = value
    }
}
