package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import app.media.TaggedHolder;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.BlockStyle;
import text.StyledRange;
import text.StyledText;
import text.TextAttributes;
import units.ScreenDensity;

/** L4, text layout: the intrinsic widths of a text's paragraphs (TaggedHolder kind 7), the bidi runs of a layout's paragraphs (kind 8), the input node (TextInputNode). */
@RunWith(RobolectricTestRunner.class)
public class TextLayoutTest {
    private static TaggedHolder intrinsics(String text, List blockRanges, List placeholders) {
        return new TaggedHolder(new StyledText(text, null, blockRanges, null), TextAttributes.DEFAULT, placeholders,
                new ScreenDensity(2f, 1f), null);
    }

    @Test
    public void intrinsicWidthsAreTheWidestOverTheParagraphs() {
        TaggedHolder one = intrinsics("hello world", null, List.of());
        // The max is the whole text on one line and the min is the widest word, so two words give
        // max > min.
        assertTrue(one.getMaxIntrinsicWidth() > one.getMinIntrinsicWidth());
        assertTrue(one.getMinIntrinsicWidth() > 0f);
        // A paragraph style over "hello " splits the text: the widest line is now one paragraph's.
        TaggedHolder two = intrinsics("hello world", List.of(new StyledRange(BlockStyle.DEFAULT, 0, 6)), List.of());
        // Splitting into two paragraphs shortens the widest line.
        assertTrue(two.getMaxIntrinsicWidth() < one.getMaxIntrinsicWidth());
        // The widest word is the same in either split, so the min width does not change.
        assertEquals(one.getMinIntrinsicWidth(), two.getMinIntrinsicWidth(), 0.01f);
        assertFalse(two.getHasRtl());
        // The escaped characters set getHasRtl.
        assertTrue(intrinsics("hi \u05e9\u05dc\u05d5\u05dd", null, List.of()).getHasRtl());

        try {
            // A placeholder over 4 to 8 crosses the paragraph boundary at 6, so it is rejected.
            intrinsics("hello world", List.of(new StyledRange(BlockStyle.DEFAULT, 0, 6)), List.of(new StyledRange("icon", 4, 8)));
            throw new AssertionError("a placeholder across paragraphs was taken");
        } catch (IllegalArgumentException expected) {
            assertEquals("placeholder can not overlap with paragraph.", expected.getMessage());
        }
    }

    @Test
    public void onlyParagraphsMixingDirectionsGetABidiAndTrailingSpacesAreTrimmed() {
        String text = "ab\ncd \u05e9\u05dc\u05d5\u05dd  ";
        // Width 1000 keeps every line unwrapped, so only the newline splits paragraphs.
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(), 1000).build();
        TaggedHolder paragraphs = new TaggedHolder(layout);
        // Paragraph 1 starts at offset 3, just after "ab\n".
        assertEquals(3, paragraphs.getParagraphStart(1));
        // Paragraph 0 has a single direction, so it gets no Bidi.
        assertNull(paragraphs.getBidi(0));
        java.text.Bidi mixed = paragraphs.getBidi(1);
        assertNotNull(mixed);
        assertTrue(mixed.getRunCount() > 1);
        // The two trailing spaces are trimmed off the last paragraph's end.
        assertEquals(text.length() - 2, paragraphs.trimEnd(text.length(), 3));
        // Paragraph 0 runs from 0 to 3. Trimming drops the trailing newline, giving 2.
        assertEquals(2, paragraphs.trimEnd(3, 0));
    }

    @Test
    public void oneInputNodeAtATimeRegistersAndPublishesItsLayouts() {
        app.common.TextInputState input = new app.common.TextInputState();
        app.common.TextInputNode field = new app.common.TextInputNode(input, null, null);
        // Attaching registers the node as the state's modifierNode.
        field.attach();
        assertTrue(input.modifierNode == field);
        app.common.TextInputNode other = new app.common.TextInputNode(input, null, null);
        try {
            // While one node is registered, a second attach throws.
            other.attach();
            throw new AssertionError("two nodes registered");
        } catch (IllegalStateException expected) {
        }
        // Every method of this proxy returns 0L. Only its identity is asserted.
        nodes.TextLayoutResult layout = (nodes.TextLayoutResult) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{nodes.TextLayoutResult.class}, (proxy, method, args) -> 0L);
        field.onLayoutResult(layout);
        assertTrue(field.resultState.getValue() == layout);
        // Detaching frees the slot, so the other node can attach.
        field.detach();
        other.attach();
        assertTrue(input.modifierNode == other);
    }
}
