// U.O0_2 / U.e0_2: Compose runtime's State and MutableIntState as Java-visible types under their compiled names (U.Y_2, MutableState, extends O0_2).
package U

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf

interface O0_2<T> : State<T>

interface e0_2 : MutableIntState {
    companion object {
        @JvmStatic
        fun create(value: Int): e0_2 = IntStateE(mutableIntStateOf(value))
    }
}

private class IntStateE(state: MutableIntState) : e0_2, MutableIntState by state

/** Compose's MovableContent under its compiled name (a = the content, invoked as a.g(parameter, composer, changed)). */
class U_2(@JvmField val a: c0.b_2)
