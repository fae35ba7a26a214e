// y.w_2: Compose foundation's combined-clickable modifier (click, long click, double click; no indication) under its compiled name, in the constructor order the compiled callers write.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("UNCHECKED_CAST")

package y

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import g0.q_2

class w_2 private constructor(override val modifier: Modifier) : q_2, Modifier by modifier {
    constructor(enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?, onLongClick: Function0<*>?, onDoubleClick: Function0<*>?,
        onClick: Function0<*>) : this(Modifier.combinedClickable(enabled, onClickLabel, role as Role?, onLongClickLabel,
        onLongClick?.let { { it.invoke(); Unit } }, onDoubleClick?.let { { it.invoke(); Unit } }, { onClick.invoke(); Unit }))
}
