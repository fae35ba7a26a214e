// state.StateHolderImpl: stand-in for a Compose int state holder whose reset (TaskDispatcher 25) puts its state back to 0.
package state

import androidx.compose.runtime.mutableIntStateOf

class StateHolderImpl(initial: Int = 0) {
    private val current = mutableIntStateOf(initial)

    fun getState(): Int = current.intValue

    fun setState(value: Int) {
        current.intValue = value
    }
}
