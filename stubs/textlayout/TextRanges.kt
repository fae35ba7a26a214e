// textlayout.TextRanges: Compose ui-text's TextRange read from its packed form (start in the high 32 bits, end in the low), as compiled callers hold it.
package textlayout

object TextRanges {
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun end(range: Long): Int = (range and 0xffffffffL).toInt()
    @JvmStatic fun min(range: Long): Int = minOf(start(range), end(range))
    @JvmStatic fun max(range: Long): Int = maxOf(start(range), end(range))
    @JvmStatic fun isCollapsed(range: Long): Boolean = start(range) == end(range)
    @JvmStatic fun toTextRange(range: Long) = androidx.compose.ui.text.TextRange(start(range), end(range))
    @JvmStatic fun of(range: androidx.compose.ui.text.TextRange): Long = pack(range.start, range.end)
}
