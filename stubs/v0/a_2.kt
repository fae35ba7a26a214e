// v0.a_2: Compose ui's HapticFeedback under its compiled name (a() = a long-press tick), over the screen's LocalHapticFeedback.
package v0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class a_2(@JvmField val haptics: HapticFeedback) {
    fun a() = haptics.performHapticFeedback(HapticFeedbackType.LongPress)
}
