package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import app.gallery.jobs.KeyInputHandler;
import app.gallery.jobs.TextLayoutInfo;
import app.gallery.jobs.UndoHistory;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import textinput.EditorState;
import textlayout.TextRanges;
import U0.y_2;

/** L4, keys: a key press maps to a command (DelegatingWrapper key mapping) that EditorCommandHandler mode 0 runs. */
@RunWith(RobolectricTestRunner.class)
public class KeyCommandsTest {
    private static KeyEvent key(int code, int meta) {
        return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta);
    }

    private static KeyInputHandler field(String text, int cursor, boolean singleLine) {
        // The cursor is a collapsed range, with start and end both at cursor.
        y_2 value = new y_2(text, TextRanges.pack(cursor, cursor));
        UndoHistory history = new UndoHistory();
        // The starting value is the first history entry; undo never goes back past it.
        history.record(value);
        KeyInputHandler[] handler = new KeyInputHandler[1];
        // An array lets the callback reach the handler it belongs to, which stores each new value
        // back into itself.
        handler[0] = new KeyInputHandler(new TextLayoutInfo(), new EditorState(value), value, singleLine, 1, history, v -> {
            handler[0].setValue(v);
            return Unit.INSTANCE;
        });
        return handler[0];
    }

    @Test
    public void keysDeleteAWordUndoMoveAndSelect() {
        KeyInputHandler field = field("hello world", 11, false);
        // Ctrl+Backspace at 11 removes the word before the cursor, leaving "hello ".
        assertTrue(field.process(key(KeyEvent.KEYCODE_DEL, KeyEvent.META_CTRL_ON)));
        assertEquals("hello ", field.getValue().getText());
        assertTrue(field.process(key(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON)));
        assertEquals("hello world", field.getValue().getText());

        // Ctrl+Left from the end stops at the start of "world", index 6.
        field.process(key(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_CTRL_ON));
        assertEquals(TextRanges.pack(6, 6), field.getValue().getSelection());
        // Shift+Right keeps the anchor at 6 and moves the end to 7.
        field.process(key(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.META_SHIFT_ON));
        assertEquals(TextRanges.pack(6, 7), field.getValue().getSelection());
        // Ctrl+A selects 0 through the text length, 11.
        field.process(key(KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON));
        assertEquals(TextRanges.pack(0, 11), field.getValue().getSelection());
        // A plain arrow collapses a selection onto its edge rather than moving.
        field.process(key(KeyEvent.KEYCODE_DPAD_LEFT, 0));
        assertEquals(TextRanges.pack(0, 0), field.getValue().getSelection());
    }

    @Test
    public void unmappedKeysReleasesAndASingleLineTabAreNotConsumed() {
        KeyInputHandler field = field("ab", 2, true);
        // An unmapped key, a key release and Tab in a single-line field return false, so they are
        // left to others.
        assertFalse(field.process(key(KeyEvent.KEYCODE_F1, 0)));
        assertFalse(field.process(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertFalse(field.process(key(KeyEvent.KEYCODE_TAB, 0)));
        assertEquals("ab", field.getValue().getText());
        // With one stored entry there is nothing to undo.
        assertTrue(field.process(key(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON)));
        assertEquals("ab", field.getValue().getText());
    }
}
