// U.t_2 / F_2 / g0_2: Compose runtime pieces under compiled names (stand-ins): t_2 takes values (e), F_2 the scope a disposable effect starts in, g0_2 a mutable state (U.Y_2).
package U

fun interface t_2 {
    fun e(value: Any?)
}

class F_2

interface g0_2 : Y_2<Any?> {
    companion object {
        @JvmStatic
        fun create(value: Any?): g0_2 = StateG(androidx.compose.runtime.mutableStateOf(value))
    }
}

private class StateG(state: androidx.compose.runtime.MutableState<Any?>) : g0_2, androidx.compose.runtime.MutableState<Any?> by state
