// app.state.StateHolder: Compose runtime's MutableState under the name the first commit uses.
package app.state

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
