// app.text.range.TextRanges: Compose ui-text's packed TextRange readers under the name and members this caller uses; textlayout.TextRanges does the work.
package app.text.range

object TextRanges {
    @JvmStatic fun isCollapsed(range: Long): Boolean = textlayout.TextRanges.isCollapsed(range)
    @JvmStatic fun getLength(range: Long): Int = textlayout.TextRanges.max(range) - textlayout.TextRanges.min(range)
}
