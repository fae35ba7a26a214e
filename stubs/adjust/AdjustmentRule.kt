// adjust.AdjustmentRule: stand-in for Compose foundation's SelectionAdjustment (internal there): how a raw selection snaps to text units.
package adjust

import java.text.BreakIterator
import textlayout.TextRanges

fun interface AdjustmentRule {
    /** The packed selection [start]..[end] of [text] snapped by this rule. */
    fun adjust(text: String, start: Int, end: Int): Long

    companion object {
        @JvmField val None = AdjustmentRule { _, start, end -> TextRanges.pack(start, end) }

        @JvmField val Character = AdjustmentRule { text, start, end ->
            if (start == end && text.isNotEmpty()) {
                // A collapsed selection covers the character at its offset.
                val chars = BreakIterator.getCharacterInstance().also { it.setText(text) }
                val s = start.coerceIn(0, text.length - 1)
                TextRanges.pack(s, chars.following(s))
            } else {
                TextRanges.pack(start, end)
            }
        }

        @JvmField val Word = AdjustmentRule { text, start, end ->
            val words = BreakIterator.getWordInstance().also { it.setText(text) }
            fun wordStart(offset: Int) = if (words.isBoundary(offset)) offset else words.preceding(offset)
            fun wordEnd(offset: Int) = if (words.isBoundary(offset)) offset else words.following(offset)
            val forward = start <= end
            val s = start.coerceIn(0, text.length)
            val e = end.coerceIn(0, text.length)
            if (s == e) {
                val from = if (s < text.length) wordStart(s) else words.preceding(s).coerceAtLeast(0)
                TextRanges.pack(from, if (s < text.length) words.following(s) else s)
            } else if (forward) {
                TextRanges.pack(wordStart(s), wordEnd(e))
            } else {
                TextRanges.pack(wordEnd(s), wordStart(e))
            }
        }
    }
}
