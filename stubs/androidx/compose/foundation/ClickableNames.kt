// androidx.compose.foundation.a_2: Compose foundation's clickable modifier under its compiled name (d(modifier, enabled, label, onClick, mask); the mask's low bits mark defaulted arguments, so bit 1 keeps it enabled) and combinedClickable (f: interaction source, indication, enabled, role, onLongClick, onClick).
package androidx.compose.foundation

import g0.q_2
import g0.unwrap

object a_2 {
    @JvmStatic
    fun d(modifier: Any?, enabled: Boolean, label: String?, onClick: Function0<Unit>, mask: Int): q_2 =
        q_2.of(unwrap(modifier).clickable(enabled = enabled || (mask and 1) != 0, onClickLabel = label, onClick = onClick))

    @JvmStatic
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun f(modifier: Any?, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onLongClick: Function0<*>?, onClick: Function0<*>,
          mask: Int): q_2 = q_2.of(unwrap(modifier).combinedClickable(interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication as Indication?, enabled = enabled, role = role as androidx.compose.ui.semantics.Role?,
        onLongClick = onLongClick?.let { { it.invoke(); Unit } }, onClick = { onClick.invoke(); Unit }))
}
