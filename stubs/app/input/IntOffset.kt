// app.input.IntOffset: Compose ui-unit's IntOffset under the name the first commit uses.
package app.input

typealias IntOffset = androidx.compose.ui.unit.IntOffset
