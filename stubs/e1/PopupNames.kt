// e1.u_2 / b_2 / c_2 / e_2 / h_2: Compose ui's PopupLayout (popup.PopupLayout), the popup's semantics (b_2.x: a popup), its content (c_2 kind 2: the content held in a state), its measure policy (e_2.c) and its position callback (h_2 kind 1: the parent's coordinates and the content's size handed to the layout) under their compiled names.
@file:Suppress("UNCHECKED_CAST")

package e1

import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.Constraints
import layout.LayoutCoordinates as CompiledCoordinates

/** The compiled name of popup.PopupLayout (Java callers cannot see a type alias). */
class u_2 : popup.PopupLayout()

object b_2 {
    @JvmField val x: Function1<SemanticsPropertyReceiver, Unit> = { it.popup() }
}

class c_2(@JvmField val state: State<Any?>, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}

/** Places every child at the top left, the popup as large as its largest child. */
class e_2 private constructor() : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        return layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.place(0, 0) }
        }
    }

    companion object {
        @JvmField val c = e_2()
    }
}

class h_2(@JvmField val layout: u_2, @JvmField val kind: Int) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        layout.parentLayoutCoordinates = coordinates.parentLayoutCoordinates?.let { CompiledCoordinates(it) }
        layout.popupContentSize = coordinates.size
    }
}
