package app.gallery.jobs

import java.text.BreakIterator

/** Character boundaries around an offset, as the delete-character commands step over them. */
object TextSearch {
    /** The start of the character before [offset]; 0 at the start of the text. */
    fun previousMatchStart(offset: Int, text: String): Int {
        val it = BreakIterator.getCharacterInstance().also { it.setText(text) }
        // Clamped to the text, since BreakIterator throws for an offset outside it.
        val i = it.preceding(offset.coerceIn(0, text.length))
        return if (i == BreakIterator.DONE) 0 else i
    }

    /** The end of the character after [offset]; -1 at the end of the text. */
    fun nextMatchStart(offset: Int, text: String): Int {
        val it = BreakIterator.getCharacterInstance().also { it.setText(text) }
        // following gives BreakIterator.DONE, which is -1, at the text's end. That value is
        // returned as is.
        return it.following(offset.coerceIn(0, text.length))
    }
}
