// input.PointerChange: Compose ui's PointerInputChange under the name the first commit uses.
package input

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
