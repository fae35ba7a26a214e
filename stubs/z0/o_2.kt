// z0.o_2: Compose ui's PointerInputChange under its compiled name (a holder of the served change).
package z0

import androidx.compose.ui.input.pointer.PointerInputChange

class o_2(@JvmField val change: PointerInputChange)
