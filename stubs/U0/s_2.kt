// U0.s_2: Compose ui-text's OffsetMapping in its compiled shape (b = originalToTransformed, a = transformedToOriginal).
package U0

import androidx.compose.ui.text.input.OffsetMapping

class s_2(val mapping: OffsetMapping = OffsetMapping.Identity) {
    fun b(offset: Int): Int = mapping.originalToTransformed(offset)
    fun a(offset: Int): Int = mapping.transformedToOriginal(offset)
}
