// A0.d_2: Compose ui's VelocityTracker under its compiled name (a holder of the served tracker).
package A0

import androidx.compose.ui.input.pointer.util.VelocityTracker

class d_2 {
    @JvmField val tracker = VelocityTracker()
}
