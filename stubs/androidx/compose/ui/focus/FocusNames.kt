// androidx.compose.ui.focus.a_2: Compose ui's focusRequester modifier under its compiled name.
package androidx.compose.ui.focus

import g0.q_2
import g0.unwrap

object a_2 {
    @JvmStatic
    fun a(modifier: Any?, requester: l0.n_2): q_2 = q_2.of(unwrap(modifier).focusRequester(requester.requester))
}
