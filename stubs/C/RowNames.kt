// C.M_2 / S_2 / U_2 / V_2 / j / o_2 / r_2 / t_2: Compose foundation's PaddingValues, rowMeasurePolicy, MeasurePolicy, RowScopeInstance, Arrangement, the box measure policy and columnMeasurePolicy (r_2, giving a t_2) under their compiled names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

interface M_2 : PaddingValues

class U_2(policy: MeasurePolicy) : MeasurePolicy by policy

object S_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): U_2 =
        U_2(RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, U.p_2.unwrap(composer), changed))
}

class V_2 private constructor() : RowScope by RowScopeInstance {
    companion object {
        @JvmField val a = V_2()
    }
}

object j {
    @JvmField val e: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}

class t_2(policy: MeasurePolicy) : MeasurePolicy by policy

/** columnMeasurePolicy(arrangement, Alignment.Start). */
object r_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, composer: Any?, changed: Int): t_2 =
        t_2(foundation.ColumnPolicies.columnMeasurePolicy(arrangement, Alignment.Start, U.p_2.wrap(composer), changed))
}

object o_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): D0.H_2 = D0.H_2.of(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))
}
