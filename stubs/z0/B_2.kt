// z0.B_2: Compose ui's PointerInputScope under its compiled name.
package z0

typealias B_2 = androidx.compose.ui.input.pointer.PointerInputScope
