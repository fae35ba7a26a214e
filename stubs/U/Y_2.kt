// U.Y_2: Compose runtime's MutableState as a Java-visible type under its compiled name; create() hands on to mutableStateOf.
package U

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface Y_2<T> : MutableState<T>, O0_2<T> {
    companion object {
        @JvmStatic
        fun <T> create(value: T): Y_2<T> = StateY(mutableStateOf(value))
    }
}

private class StateY<T>(state: MutableState<T>) : Y_2<T>, MutableState<T> by state
