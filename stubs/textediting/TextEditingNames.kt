// textediting.*: Compose ui-text input types under the names the first commit uses (FieldValue is the compiled-shape TextFieldValue, U0.y_2; ImeActionValue wraps an ImeAction's int value, whose constructor Compose keeps internal).
package textediting

typealias FieldValue = U0.y_2
typealias CommitText = androidx.compose.ui.text.input.CommitTextCommand
typealias InputService = androidx.compose.ui.text.input.TextInputService
typealias KeyboardSettings = androidx.compose.ui.text.input.ImeOptions

class ImeActionValue(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is ImeActionValue && other.value == value
    override fun hashCode(): Int = value
}
