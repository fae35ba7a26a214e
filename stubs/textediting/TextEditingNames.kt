// textediting.*: Compose ui-text input types under the names the first commit uses (FieldValue is the compiled-shape TextFieldValue, U0.y_2; ImeActionValue wraps an ImeAction's int value, whose constructor Compose keeps internal).
package textediting

typealias FieldValue = U0.y_2

class ImeActionValue(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is ImeActionValue && other.value == value
    override fun hashCode(): Int = value
}
