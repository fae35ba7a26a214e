package com.simpleapp.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.View;

import com.simpleapp.gallery.AppRunner;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import app.layout.AppUtils;
import models.TextContent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** B1 through the Compose screen itself: its list, selection bar, range selection, delete and number dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlockedNumbersScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ManageBlockedNumbersActivity activity;

    @Before
    public void makeTheAppTheDefaultPhoneApp() {
        // canReadBlockedNumbers is false until the app is the default dialer, so every read of the
        // screen depends on this.
        shadowOf(context.getSystemService(TelecomManager.class)).setDefaultDialerPackage(context.getPackageName());
    }

    private void start(String... numbers) throws InterruptedException {
        for (String number : numbers) {
            // Numbers are written before the activity starts, so its first load sees them.
            AppUtils.addBlockedNumber(context, number);
        }
        activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        settle();
    }

    /**
     * Lets the list reload (a background thread) and the frames after it run. Robolectric does not draw, so the
     * measure and layout pass a draw would run (where the lazy list composes the rows it shows) is run here, as
     * Compose's own test rule does.
     */
    private void settle() throws InterruptedException {
        // 15 rounds give 750 ms of looper time and about 450 ms of real time for the background
        // reload.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Advancing the looper clock does not move the reload thread; only a real sleep gives
            // it time.
            Thread.sleep(30);
            // Dialogs have their own windows and are laid out as well.
            for (View window : windows()) AppRunner.layOut(window);
        }
    }

    private List<String> blocked() {
        List<String> numbers = new ArrayList<>();
        for (Object number : AppUtils.getBlockedNumbers(context)) {
            numbers.add(((TextContent) number).number);
        }
        return numbers;
    }

    /** The screen's list state once the reload after a change has set it (MultiCallbackLambda 23). */
    private List listed() throws InterruptedException {
        kotlinx.coroutines.flow.MutableStateFlow state = ((app.activities.BlockedNumbersViewModel) activity.u0.getValue()).blockedNumbers.listState;
        List before = (List) state.getValue();
        // Compares by identity, so any newly set list ends the wait, even an equal one; after 10 s
        // it returns whatever is there.
        for (long end = System.currentTimeMillis() + 10000; state.getValue() == before && System.currentTimeMillis() < end; ) {
            settle();
        }
        return (List) state.getValue();
    }

    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in the shown list, so only those still showing count.
            if (dialog.isShowing()) windows.add(dialog.getWindow().getDecorView());
        }
        return windows;
    }

    private List<SemanticsNode> roots() {
        List<SemanticsNode> roots = new ArrayList<>();
        for (View window : windows()) AppRunner.collectRoots(window, roots);
        return roots;
    }

    private boolean shows(String text) throws InterruptedException {
        for (SemanticsNode root : roots()) if (AppRunner.hasText(root, text)) return true;
        return false;
    }

    private void perform(String text, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> action) throws InterruptedException {
        boolean done = false;
        // The || stops at the first window where the action ran, so it fires at most once.
        for (View window : windows()) done = done || AppRunner.perform(window, text, action);
        assertTrue("nothing shows " + text, done);
        settle();
    }

    private void type(String number) throws InterruptedException {
        boolean done = false;
        for (View window : windows()) done = done || AppRunner.type(window, number);
        assertTrue(done);
        settle();
    }

    @Test
    public void theScreenListsTheNumbersAndDeletesASelectedRange() throws Exception {
        start("111", "222", "333");
        assertTrue(shows("111") && shows("222") && shows("333"));

        perform("111", SemanticsActions.INSTANCE.getOnLongClick());
        // The selection bar shows selected over total.
        assertTrue(shows("1 / 3"));
        // A long click while selecting selects the range from the last selected number (ComposeBlock 22).
        perform("333", SemanticsActions.INSTANCE.getOnLongClick());
        assertTrue(shows("3 / 3"));

        perform("Delete", SemanticsActions.INSTANCE.getOnClick());
        assertEquals(List.of(), blocked());
        // listed waits for the reload after the delete before its size is read.
        assertEquals(0, listed().size());
        // One more round so the rows recompose with the new list.
        settle();
        // The screen redraws the emptied list.
        assertFalse(shows("111") || shows("222") || shows("333"));
    }

    @Test
    public void numbersAreAddedAndEditedThroughTheDialog() throws Exception {
        start("111");
        perform("Add", SemanticsActions.INSTANCE.getOnClick());
        type("444");
        perform("Save", SemanticsActions.INSTANCE.getOnClick());
        // The new number comes after the existing one.
        assertEquals(List.of("111", "444"), blocked());
        assertEquals(2, listed().size());
        settle();
        // The screen redraws the longer list.
        assertTrue(shows("111") && shows("444"));

        // A tap on a number opens it in the dialog (DispatchLambda 23); saving replaces it.
        perform("111", SemanticsActions.INSTANCE.getOnClick());
        type("555");
        perform("Save", SemanticsActions.INSTANCE.getOnClick());
        // The edited number is removed and the new one goes to the end.
        assertEquals(List.of("444", "555"), blocked());
        // Saving closes the dialog.
        assertFalse(shows("Save"));
        // The screen redraws the reloaded list (the reload runs on a background thread).
        for (long end = System.currentTimeMillis() + 10000; !shows("555") && System.currentTimeMillis() < end; ) {
            settle();
        }
        assertTrue(shows("444") && shows("555"));
        assertFalse(shows("111"));
    }
}
