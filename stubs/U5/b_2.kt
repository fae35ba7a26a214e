// U5.b_2: Compose ui's velocity tracker helpers under their compiled name (e = addPointerInputChange).
package U5

import androidx.compose.ui.input.pointer.util.addPointerInputChange

object b_2 {
    @JvmStatic
    fun e(tracker: A0.d_2, change: z0.o_2) = tracker.tracker.addPointerInputChange(change.change)
}
