// U0.F_2: Compose ui-text's VisualTransformation.None under its compiled name (a).
package U0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object F_2 {
    @JvmField val a: A2.b_2 = object : A2.b_2 {
        override fun filter(text: AnnotatedString): TransformedText = VisualTransformation.None.filter(text)
    }
}
