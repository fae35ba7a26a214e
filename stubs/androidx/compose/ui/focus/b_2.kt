// androidx.compose.ui.focus.b_2: Compose ui's focus owner under its compiled name: d(direction) moves focus through the served FocusManager.
package androidx.compose.ui.focus

import app.focus.FocusController

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class b_2(private val focusManager: FocusManager) : FocusController {
    override fun d(direction: Int): Boolean = focusManager.moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            else -> FocusDirection.Exit
        }
    )
}
