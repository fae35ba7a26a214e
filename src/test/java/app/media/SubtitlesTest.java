package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import java.util.HashMap;
import java.util.List;

import cues.Caption;
import subtitles.CueNode;
import subtitles.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TTML subtitles (TaggedHolder kind 10). */
@RunWith(RobolectricTestRunner.class)
public class SubtitlesTest {
    /**
     * A plain text node has no tag, and its times are unset, so it takes them from its paragraph.
     */
    private static CueNode text(String text) {
        return new CueNode(null, text, CueNode.UNSET, CueNode.UNSET, null, null);
    }

    private static String captionAt(TaggedHolder subtitle, long timeUs) {
        List captions = subtitle.getSpanList(timeUs);
        return captions.isEmpty() ? null : ((Caption) captions.get(0)).cue.text.toString();
    }

    @Test
    public void subtitleShowsTheTextsActiveAtATimeTidied() {
        CueNode ruby = new CueNode("span", null, CueNode.UNSET, CueNode.UNSET, null, null).add(text("ruby"));
        // Text under a deleted node must not appear in the caption.
        ruby.deleted = true;
        // Runs of whitespace collapse and the ends are trimmed, and br becomes a newline: "Hello
        // there\nfriend".
        CueNode first = new CueNode("p", null, 1_000_000, 3_000_000, null, "bottom")
                .add(text("  Hello   there ")).add(ruby)
                .add(new CueNode("br", null, CueNode.UNSET, CueNode.UNSET, null, null))
                .add(new CueNode("span", null, CueNode.UNSET, CueNode.UNSET, "bold", null).add(text("friend")));
        CueNode second = new CueNode("p", null, 2_000_000, 4_000_000, null, "bottom").add(text("later"));
        CueNode body = new CueNode("body", null, CueNode.UNSET, CueNode.UNSET, null, null).add(first).add(second);
        HashMap styles = new HashMap();
        styles.put("bold", new StyleSpan(Typeface.BOLD));
        HashMap regions = new HashMap();
        regions.put("bottom", new Region(0.9f, 0, 2, 0.5f, 0.8f, 0.1f, 0.05f, 1, Integer.MIN_VALUE));

        TaggedHolder subtitle = new TaggedHolder(body, styles, regions, new HashMap());

        // The count is the four distinct cue times: 1, 2, 3 and 4 seconds.
        assertEquals(4, subtitle.getCount());
        // findIndex returns the first time after the one given, so 1 s leads to 2 s, and -1 means
        // there is no later time.
        assertEquals(2_000_000, subtitle.getOffset(subtitle.findIndex(1_000_000)));
        assertEquals(-1, subtitle.findIndex(4_000_000));
        assertNull(captionAt(subtitle, 500_000));
        assertEquals("Hello there\nfriend", captionAt(subtitle, 1_500_000));
        // Overlapping paragraphs are joined with a newline in document order.
        assertEquals("Hello there\nfriend\nlater", captionAt(subtitle, 2_500_000));
        assertEquals("later", captionAt(subtitle, 3_500_000));
        Caption caption = (Caption) subtitle.getSpanList(1_500_000).get(0);
        Spanned shown = (Spanned) caption.cue.text;
        CharacterStyle[] bold = shown.getSpans(0, shown.length(), CharacterStyle.class);
        assertEquals(1, bold.length);
        // The span in the text wraps the style from the map; getUnderlying returns the original.
        assertEquals(styles.get("bold"), bold[0].getUnderlying());
        assertEquals("friend", shown.subSequence(shown.getSpanStart(bold[0]), shown.getSpanEnd(bold[0])).toString());
        // The cue's line is the first value of the "bottom" region.
        assertEquals(0.9f, caption.cue.line, 0f);
    }
}
