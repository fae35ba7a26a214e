// input.*: Compose ui's pointer input types under the names the first commit uses.
package input

import androidx.compose.ui.input.pointer.PointerId

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
typealias PointerEventScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass

object PointerIds {
    fun same(a: PointerId, b: PointerId): Boolean = a == b
}
