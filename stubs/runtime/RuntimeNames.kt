// runtime.Applier / MovableContent / State / MutableState: Compose runtime's applier, movable content and state types under the names the first commit uses.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

typealias Applier = androidx.compose.runtime.Applier<*>
typealias MovableContent<T> = androidx.compose.runtime.MovableContent<T>
typealias State = androidx.compose.runtime.State<Any?>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
