// U0.y_2: Compose ui-text's TextFieldValue in its compiled shape (b = the packed selection; copy with a defaults mask), as the first commit calls it; toTextFieldValue() hands it to Compose.
package U0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import textlayout.TextRanges

/**
 * Unlike TextFieldValue, the selection is kept as given and not clamped to the text length.
 */
class y_2(
    @JvmField val annotatedText: AnnotatedString,
    /** The selection, packed as TextRange packs it. */
    @JvmField val b: Long,
    @JvmField val composition: Long? = null,
) {
    constructor(text: String, selection: Long) : this(AnnotatedString(text), selection)

    val text: String get() = annotatedText.text
    val selection: Long get() = b

    fun toTextFieldValue(): TextFieldValue = TextFieldValue(
        annotatedText,
        TextRanges.toTextRange(b),
        composition?.let { TextRanges.toTextRange(it) },
    )

    override fun equals(other: Any?): Boolean =
        other is y_2 && other.annotatedText == annotatedText && other.b == b && other.composition == composition

    override fun hashCode(): Int = (annotatedText.hashCode() * 31 + b.hashCode()) * 31 + (composition?.hashCode() ?: 0)

    override fun toString(): String = "y_2(text='$text', selection=${TextRanges.toTextRange(b)})"

    companion object {
        /** copy(text, selection, composition) with Kotlin's defaults mask: bit 4 keeps the composition. */
        @JvmStatic
        fun copy(value: y_2, text: AnnotatedString, selection: Long, mask: Int): y_2 =
            y_2(text, selection, if (mask and 4 != 0) value.composition else null)

        @JvmStatic
        fun of(value: TextFieldValue): y_2 =
            y_2(value.annotatedString, TextRanges.of(value.selection), value.composition?.let { TextRanges.of(it) })
    }
}
