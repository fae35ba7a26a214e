package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adjust.AdjustmentRule;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolver_androidKt;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import app.gallery.jobs.TextLayoutInfo;
import app.view.DelegatingWrapper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import textinput.EditorState;
import textlayout.TextRanges;
import U0.y_2;

/** L4, selection: a press on a laid-out field starts a selection, a drag extends it (DelegatingWrapper's selection members). */
@RunWith(RobolectricTestRunner.class)
public class TextSelectionTest {
    /** A text measured as a field lays it out (TextMeasurer.measure, called by its compiled name). */
    private static TextLayoutResult layout(String text) throws Exception {
        Density density = DensityKt.Density(1f, 1f);
        FontFamily.Resolver fonts = FontFamilyResolver_androidKt.createFontFamilyResolver(RuntimeEnvironment.getApplication());
        TextMeasurer measurer = new TextMeasurer(fonts, density, LayoutDirection.Ltr, 0);
        return (TextLayoutResult) TextMeasurer.class.getMethod("measure-wNUYSr0", String.class, TextStyle.class, int.class, boolean.class,
                int.class, long.class, LayoutDirection.class, Density.class, FontFamily.Resolver.class, boolean.class)
                .invoke(measurer, text, TextStyle.Companion.getDefault(), 1, true, Integer.MAX_VALUE, ConstraintsKt.Constraints(0, 1000, 0, 1000),
                        LayoutDirection.Ltr, density, fonts, true);
    }

    @Test
    public void aDragMovesTheSelectionEndAndAPressSelectsTheWordUnderIt() throws Exception {
        TextLayoutResult layout = layout("hello world");
        // A point past the end of the line maps to offset 11.
        long point = app.geometry.Offset.pack(500f, 10f);
        EditorState field = new EditorState(new y_2("hello world", TextRanges.pack(0, 0)));
        TextLayoutInfo laidOut = new TextLayoutInfo();
        laidOut.setLayout(layout);
        field.setLayoutState(laidOut);
        // The selection members read only the manager they wrap, whatever the kind.
        DelegatingWrapper selection = new DelegatingWrapper(0, field);

        assertTrue(selection.trySelect(point, AdjustmentRule.None));
        assertEquals(TextRanges.pack(0, 11), field.getValue().getSelection());
        assertEquals("Selection", String.valueOf(field.getHandleState()));
        assertFalse(field.getToolbarVisible());

        assertTrue(selection.startSelection(point, AdjustmentRule.Word));
        assertEquals(TextRanges.pack(6, 11), field.getValue().getSelection());
        assertTrue(field.getToolbarVisible());
        assertEquals(point, field.getDragBeginPosition());

        // A press without moving collapses to a cursor.
        assertTrue(selection.startSelection(point, AdjustmentRule.None));
        assertEquals("Cursor", String.valueOf(field.getHandleState()));

        field.setEnabled(false);
        assertFalse(selection.trySelect(point, AdjustmentRule.Word));
        field.setEnabled(true);
        field.setLayoutState(null);
        assertFalse(selection.startSelection(point, AdjustmentRule.Word));
        assertEquals(TextRanges.pack(11, 11), field.getValue().getSelection());
    }
}
