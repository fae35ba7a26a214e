// O0.F_2 / H_2: Compose ui-text's TextLayoutResult in its compiled shape (a.a.s = the laid-out text, b = getBoundingBox as an m0.d_2 rect), and TextRange's packed max (H_2.d).
package O0

import androidx.compose.ui.text.TextLayoutResult
import textlayout.TextRanges

class F_2(val result: TextLayoutResult) {
    @JvmField val a = Input(Text(result.layoutInput.text.text))

    fun b(offset: Int): m0.d_2 = result.getBoundingBox(offset).let { m0.d_2(it.left, it.top, it.right, it.bottom) }

    class Input(@JvmField val a: Text)
    class Text(@JvmField val s: String)
}

object H_2 {
    @JvmStatic fun d(range: Long): Int = TextRanges.max(range)
}
