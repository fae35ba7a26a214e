package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import app.gallery.jobs.EditorLoadTask;
import app.gallery.jobs.KeyInputHandler;
import app.gallery.jobs.MatchMode;
import app.gallery.jobs.TextLayoutInfo;
import app.gallery.jobs.UndoHistory;
import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import modifiers.IndicationNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.compose.lambdas.ActionDispatchLambda;
import input.InputSession;
import platform.InputHost;
import textinput.EditorState;
import textinput.SearchState;
import textlayout.TextRanges;
import U0.y_2;

/** L4, text: the ranges of the delete commands, deleting a word, the input session and its end when the last closes, the indication flags. */
@RunWith(RobolectricTestRunner.class)
public class TextEditingTest {
    /**
     * A state with a collapsed selection at cursor.
     */
    private static SearchState at(String text, int cursor) {
        return new SearchState(new y_2(text, TextRanges.pack(cursor, cursor)), null, null, new textinput.SelectionCache());
    }

    /**
     * Formats a delete command as "before,after" lengths, which keeps the asserts short.
     */
    private static String range(Object command) {
        DeleteSurroundingTextCommand delete = (DeleteSurroundingTextCommand) command;
        return delete.getLengthBeforeCursor() + "," + delete.getLengthAfterCursor();
    }

    @Test
    public void deleteCommandsGiveTheRangeAroundTheCursor() {
        // From the end of "hello world" (offset 11), deleting the previous character removes 1
        // character before the cursor.
        assertEquals("1,0", range(MatchMode.DELETE_PREVIOUS_CHAR.invoke(at("hello world", 11))));
        assertEquals("0,1", range(MatchMode.DELETE_NEXT_CHAR.invoke(at("hello world", 0))));
        // At the end there is no next character, and the result is null rather than an empty
        // command.
        assertNull(MatchMode.DELETE_NEXT_CHAR.invoke(at("hello world", 11)));
        // Deleting the previous word from 11 removes "world": 5 before.
        assertEquals("5,0", range(MatchMode.DELETE_PREVIOUS_WORD.invoke(at("hello world", 11))));
        // Deleting the next word from 0 removes "hello": 5 after, and the space stays.
        assertEquals("0,5", range(MatchMode.DELETE_NEXT_WORD.invoke(at("hello world", 0))));
        // In "ab\ncd", offset 4 sits between c and d. The line starts at 3, after the newline,
        // giving 1 before. The line ends at 5, giving 1 after. The newline itself is never
        // deleted.
        assertEquals("1,0", range(MatchMode.DELETE_FROM_LINE_START.invoke(at("ab\ncd", 4))));
        assertEquals("0,1", range(MatchMode.DELETE_TO_LINE_END.invoke(at("ab\ncd", 4))));
    }

    @Test
    public void deletingAWordEditsTheFieldAndASelectionIsDeletedWhole() {
        Ref.ObjectRef<y_2> edited = new Ref.ObjectRef<>();
        y_2 value = new y_2("hello world", TextRanges.pack(11, 11));
        Function1<y_2, Unit> onValueChange = v -> {
            edited.element = v;
            return Unit.INSTANCE;
        };
        KeyInputHandler handler = new KeyInputHandler(new TextLayoutInfo(), new EditorState(value), value, false, 1,
                new UndoHistory(), onValueChange);
        handler.applyCommands(at("hello world", 11).deletionFor(MatchMode.DELETE_PREVIOUS_WORD));
        assertEquals("hello ", edited.element.getText());
        // The cursor lands at 6, where the deleted range began.
        assertEquals(TextRanges.pack(6, 6), edited.element.getSelection());

        // Selects 0 to 6, which is "hello ".
        SearchState selected = new SearchState(new y_2("hello world", TextRanges.pack(0, 6)), null, null, new textinput.SelectionCache());
        // Commands apply to the handler's own value, so it is switched to the selected value
        // first.
        handler.setValue(selected.getValue());
        handler.applyCommands(selected.deletionFor(MatchMode.DELETE_PREVIOUS_WORD));
        // With a selection, the word rule does not apply: the whole selection is removed, leaving
        // "world".
        assertEquals("world", edited.element.getText());
    }

    @Test
    public void theInputSessionRunsWhileTheFieldIsFocusedAndEnabled() {
        RecordingInputService platform = new RecordingInputService();
        TextLayoutInfo field = new TextLayoutInfo();
        // The session needs the field both focused and enabled.
        field.setFocused(true);
        MutableState<Object> enabled = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        EditorState editor = new EditorState(new y_2("abc", TextRanges.pack(3, 3)));
        EditorLoadTask task = new EditorLoadTask(field, enabled, new TextInputService(platform), editor,
                ImeOptions.Companion.getDefault());
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // Undispatched, so input has started before launch returns.
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> task.invoke((CoroutineScope) s, (Continuation) c));
        // The platform receives the editor's current text when input starts.
        assertEquals("abc", platform.started.getText());
        assertTrue(field.getInputSession().isOpen());

        enabled.setValue(false);
        // The state change reaches the task only once apply notifications are sent.
        Snapshot.Companion.sendApplyNotifications();
        assertNull(field.getInputSession());
        // Exactly one stop, and the session is cleared.
        assertEquals(1, platform.stops);
        // Cancels the job so the task does not keep running after the test.
        job.cancel(null);
    }

    @Test
    public void disposingTheLastSessionStopsInput() {
        InputHost host = new InputHost();
        InputSession session = new InputSession();
        // The session is held weakly and is the host's only connection.
        host.connections.add(new WeakReference<>(session));
        new ActionDispatchLambda(15, host).invoke(session);
        // Disposing the only connection removes it. With none left, input is turned off.
        assertEquals(0, host.connections.size);
        assertFalse(host.controller.getInputActive());
    }

    @Test
    public void interactionCountsSetTheIndicationFlags() {
        IndicationNode node = new IndicationNode();
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        node.attach(source, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        PressInteraction.Press press = B.InteractionNamesKt.m_2(0L);
        source.tryEmit(press);
        assertTrue(node.getPressed());
        source.tryEmit(new FocusInteraction.Focus());
        assertTrue(node.getFocused());
        // One redraw per flag that turned on: pressed, then focused.
        assertEquals(2, node.getRedraws());
        source.tryEmit(new PressInteraction.Release(press));
        assertFalse(node.getPressed());
        // An unmatched release takes the count below zero: still not pressed, nothing to redraw.
        source.tryEmit(new PressInteraction.Release(press));
        assertFalse(node.getPressed());
        // The release made it 3. The unmatched release did not add to that count.
        assertEquals(3, node.getRedraws());
        // Detaching ends the node's collection of the source.
        node.detach();
    }

    /**
     * Records the value input started with and how many times input stopped. Keyboard and state
     * updates are ignored.
     */
    private static final class RecordingInputService implements PlatformTextInputService {
        TextFieldValue started;
        int stops;

        @Override
        public void startInput(TextFieldValue value, ImeOptions imeOptions, Function1<? super List<? extends EditCommand>, Unit> onEditCommand,
                Function1<? super ImeAction, Unit> onImeActionPerformed) {
            started = value;
        }

        @Override
        public void stopInput() {
            stops++;
        }

        @Override
        public void showSoftwareKeyboard() {
        }

        @Override
        public void hideSoftwareKeyboard() {
        }

        @Override
        public void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        }
    }
}
