// input.PointerIds: Compose ui's pointer id equality under the name the first commit uses.
package input

import androidx.compose.ui.input.pointer.PointerId

object PointerIds {
    fun same(a: PointerId, b: PointerId): Boolean = a == b
}
