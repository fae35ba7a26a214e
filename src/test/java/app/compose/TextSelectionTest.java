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
import java.util.ArrayList;
import java.util.List;
import android.view.MotionEvent;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import app.gallery.jobs.FlowSuspendJobKt;
import app.gallery.jobs.GestureObserver;
import java.lang.reflect.Proxy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import selection.SelectionController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import textinput.EditorState;
import textlayout.TextRanges;
import U0.y_2;
import app.gallery.jobs.CursorPositionCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import m0.d_2;
import org.robolectric.annotation.GraphicsMode;
import app.callbacks.DispatchLambda;
import app.text.input.AnnotatedText;
import app.text.menu.ContextMenuBuilder;
import app.text.menu.ContextMenuState;

/** L4, selection: a press on a laid-out field starts a selection, a drag extends it (DelegatingWrapper's selection members); touches in a composition reach the selection gestures; the cursor's rect is brought into view; the context menu offers select all until all is selected. */
@RunWith(RobolectricTestRunner.class)
public class TextSelectionTest {
    /** A text measured as a field lays it out (TextMeasurer.measure, called by its compiled name). */
    private static TextLayoutResult layout(String text) throws Exception {
        // A density of 1 makes pixels and dp equal.
        Density density = DensityKt.Density(1f, 1f);
        FontFamily.Resolver fonts = FontFamilyResolver_androidKt.createFontFamilyResolver(RuntimeEnvironment.getApplication());
        // A cache size of 0 makes every call measure anew.
        TextMeasurer measurer = new TextMeasurer(fonts, density, LayoutDirection.Ltr, 0);
        // Unlimited lines within 1000 by 1000, so "hello world" fits on one line.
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
        // The selection starts collapsed at 0.
        EditorState field = new EditorState(new y_2("hello world", TextRanges.pack(0, 0)));
        TextLayoutInfo laidOut = new TextLayoutInfo();
        laidOut.setLayout(layout);
        // The selection members need this layout. Without it, startSelection fails, as shown at
        // the end of the test.
        field.setLayoutState(laidOut);
        // The selection members read only the manager they wrap, whatever the kind.
        DelegatingWrapper selection = new DelegatingWrapper(0, field);

        // With no adjustment the selection extends from 0 to the point, 0 to 11. Handles show, but
        // the toolbar does not.
        assertTrue(selection.trySelect(point, AdjustmentRule.None));
        assertEquals(TextRanges.pack(0, 11), field.getValue().getSelection());
        assertEquals("Selection", String.valueOf(field.getHandleState()));
        assertFalse(field.getToolbarVisible());

        // Word adjustment snaps to the word under the point, "world" (6 to 11). It shows the
        // toolbar and records where the drag began.
        assertTrue(selection.startSelection(point, AdjustmentRule.Word));
        assertEquals(TextRanges.pack(6, 11), field.getValue().getSelection());
        assertTrue(field.getToolbarVisible());
        assertEquals(point, field.getDragBeginPosition());

        // A press without moving collapses to a cursor.
        assertTrue(selection.startSelection(point, AdjustmentRule.None));
        assertEquals("Cursor", String.valueOf(field.getHandleState()));

        // A disabled field refuses to select.
        field.setEnabled(false);
        assertFalse(selection.trySelect(point, AdjustmentRule.Word));
        field.setEnabled(true);
        field.setLayoutState(null);
        assertFalse(selection.startSelection(point, AdjustmentRule.Word));
        // The failed start leaves the cursor at 11, where the press without moving collapsed it.
        assertEquals(TextRanges.pack(11, 11), field.getValue().getSelection());
    }

    @Test
    public void selectionGesturesReportPressDragAndTap() {
        List<String> events = new ArrayList<>();
        // The observer's drag members take an Offset (mangled names): a proxy records each call by name.
        GestureObserver observer = (GestureObserver) Proxy.newProxyInstance(GestureObserver.class.getClassLoader(), new Class[] {GestureObserver.class},
                (proxy, method, args) -> events.add(method.getName().split("-")[0]) ? null : null);
        // Records each request to clear the selection.
        SelectionController controller = () -> events.add("clear");
        Modifier modifier = SuspendingPointerInputFilterKt.pointerInput(SizeKt.fillMaxSize(Modifier.Companion, 1f), Unit.INSTANCE,
                (scope, c) -> FlowSuspendJobKt.flowSuspendJob(scope, observer, controller, (Continuation) c));
        ComposedScreen screen = new ComposedScreen((composer, changed) -> {
            BoxKt.Box(modifier, composer, 0);
            return Unit.INSTANCE;
        });

        // The first gesture already reaches the jobs started by its down.
        screen.touch(MotionEvent.ACTION_DOWN, 50f, 50f);
        // Ten moves of 10 px each. Only the first three and last three events are checked, so the
        // number of drags in between may change.
        for (int y = 60; y <= 150; y += 10) screen.touch(MotionEvent.ACTION_MOVE, 50f, y);
        screen.touch(MotionEvent.ACTION_UP, 50f, 150f);
        assertEquals(List.of("onPress", "onStart", "onDrag"), events.subList(0, 3));
        assertEquals(List.of("onDrag", "onStop", "onRelease"), events.subList(events.size() - 3, events.size()));

        events.clear();
        screen.touch(MotionEvent.ACTION_DOWN, 50f, 50f);
        screen.touch(MotionEvent.ACTION_MOVE, 50f, 100f);
        screen.touch(MotionEvent.ACTION_CANCEL, 50f, 100f);
        // A cancelled gesture reports onCancel and still ends with onRelease.
        assertEquals(List.of("onPress", "onStart", "onDrag", "onCancel", "onRelease"), events);

        // A tap without moving starts no drag and asks to clear the selection.
        events.clear();
        screen.touch(MotionEvent.ACTION_DOWN, 50f, 50f);
        screen.touch(MotionEvent.ACTION_UP, 50f, 50f);
        // The clear request comes after the release.
        assertEquals(List.of("onPress", "onRelease", "clear"), events);
    }

    /** The rect a focused field brings into view for its cursor at offset (CursorPositionCoroutine). */
    private static d_2 cursorRect(String text, int offset) throws Exception {
        Density density = DensityKt.Density(1f, 1f);
        TextLayoutInfo field = new TextLayoutInfo();
        field.a = new I.d0_2(TextStyle.Companion.getDefault(), density, FontFamilyResolver_androidKt.createFontFamilyResolver(RuntimeEnvironment.getApplication()));
        F.c_2 view = new F.c_2();
        CursorPositionCoroutine cursor = new CursorPositionCoroutine(view, new y_2(text, TextRanges.pack(offset, offset)), field,
                new I.x0_2(new O0.F_2(layout(text))), new U0.s_2());
        // Runs the coroutine to completion, so the view has recorded its request before it is
        // read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cursor.invoke((kotlin.coroutines.Continuation) c));
        return view.getRequested();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCursorsRectIsItsGlyphsBoxPastTheEndTheLastGlyphsAndInAnEmptyFieldOneUnitWide() throws Exception {
        O0.F_2 laidOut = new O0.F_2(layout("hello world"));
        // Drawn natively, each glyph has its own box: "w" starts right of "hello ", left of the last "d".
        assertTrue(laidOut.b(6).a > 0f && laidOut.b(6).a < laidOut.b(10).a);
        // A cursor inside the text gets the rect at its own offset.
        assertEquals(laidOut.b(6), cursorRect("hello world", 6));
        // Offset 11 is past the end, so it gets the rect at offset 10, the last one.
        assertEquals(laidOut.b(10), cursorRect("hello world", 11));
        // An empty text has nothing to measure at offset 0, yet still yields a rect one unit wide.
        d_2 empty = cursorRect("", 0);
        assertEquals(0f, empty.a, 0f);
        assertEquals(1f, empty.c, 0f);
        assertTrue(empty.d > 0f);
    }

    @Test
    public void theContextMenuOffersSelectAllUntilTheWholeTextIsSelected() {
        List<Boolean> offered = new ArrayList<>();
        // "abc" with a cursor at 3, then with all of 0 to 3 selected.
        for (long selection : new long[]{TextRanges.pack(3, 3), TextRanges.pack(0, 3)}) {
            ContextMenuBuilder menu = new ContextMenuBuilder();
            app.text.selection.EditorState editor = new app.text.selection.EditorState(
                    new app.text.selection.TextFieldValue(new AnnotatedText("abc"), selection), true);
            new DispatchLambda(editor, 3, new ContextMenuState()).invoke(menu);
            // Item 3 is read as select all. It stays enabled until the selection covers the whole
            // text.
            offered.add(menu.items.get(3).enabled);
        }
        assertEquals(List.of(true, false), offered);
    }
}
