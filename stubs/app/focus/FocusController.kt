// app.focus.FocusController: what moves focus (Compose ui's FocusOwner); androidx.compose.ui.focus.b_2 is the one the platform gives.
package app.focus

interface FocusController {
    /** Moves focus in a FocusDirection (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit); true when it moved. */
    fun d(direction: Int): Boolean
}
