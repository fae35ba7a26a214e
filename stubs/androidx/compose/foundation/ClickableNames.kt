// androidx.compose.foundation.a_2: Compose foundation's clickable modifier under its compiled name (d(modifier, enabled, label, onClick, mask); the mask's low bits mark defaulted arguments, so bit 1 keeps it enabled).
package androidx.compose.foundation

import g0.q_2
import g0.unwrap

object a_2 {
    @JvmStatic
    fun d(modifier: Any?, enabled: Boolean, label: String?, onClick: Function0<Unit>, mask: Int): q_2 =
        q_2.of(unwrap(modifier).clickable(enabled = enabled || (mask and 1) != 0, onClickLabel = label, onClick = onClick))
}
