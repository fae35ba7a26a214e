// D0.v_2 / d0_2 / H_2 / I_2: Compose ui's reusable content host state (f = the active flag), SubcomposeMeasureScope, MeasurePolicy and MeasureResult under their compiled names.
package D0

import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope

class v_2(@JvmField val f: State<Any?>)

interface d0_2 : SubcomposeMeasureScope

interface H_2 : MeasurePolicy {
    val policy: MeasurePolicy

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): H_2 = policy as? H_2 ?: PolicyH(policy)
    }
}

private class PolicyH(override val policy: MeasurePolicy) : H_2, MeasurePolicy by policy

interface I_2 : MeasureResult
