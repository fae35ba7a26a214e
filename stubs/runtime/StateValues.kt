// runtime.StateValue / MutableStateValue: Compose runtime's State and MutableState as Java-visible types under the names the blocked-numbers screen uses (Java cannot see Kotlin type aliases).
package runtime

interface StateValue : androidx.compose.runtime.State<Any?>

interface MutableStateValue : StateValue, androidx.compose.runtime.MutableState<Any?>
