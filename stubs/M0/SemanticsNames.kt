// M0.k_2 / l_2: Compose ui's semantics modifier and a semantics block setting a content description (kind 3) under their compiled names.
@file:Suppress("UNCHECKED_CAST")

package M0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import g0.q_2
import g0.unwrap

object k_2 {
    @JvmStatic
    fun a(modifier: Any?, mergeDescendants: Boolean, properties: Function1<*, *>): q_2 =
        q_2.of(unwrap(modifier).semantics(mergeDescendants) { (properties as Function1<SemanticsPropertyReceiver, Unit>)(this) })
}

class l_2(@JvmField val text: String, @JvmField val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}
