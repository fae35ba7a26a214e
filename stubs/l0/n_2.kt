// l0.n_2: Compose ui's FocusRequester under its compiled name (a holder of the served one).
package l0

import androidx.compose.ui.focus.FocusRequester

class n_2 {
    @JvmField val requester = FocusRequester()
}
