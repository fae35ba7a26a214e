package com.simpleapp.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.MySearchMenu;
import com.simpleapp.commons.views.MySearchMenuTop;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.activities.BlockedNumbersViewModel;
import app.callbacks.DispatchLambda;
import app.export.AppLockManager;
import app.layout.AppUtils;
import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;
import models.TextContent;
import security.PasswordViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The commons' cases of DispatchLambda and ActionDispatchLambda (C6 lockout, C9 search forwarding, B1 add and delete). */
@RunWith(RobolectricTestRunner.class)
public class DispatchCommonsTest {
    @Test
    public void threeWrongPasswordsLockTheButtonUntilTheCountdownEnds() {
        // create() alone is enough for the views and the unlock button's handler.
        AppLockActivity lockScreen = Robolectric.buildActivity(AppLockActivity.class).create().get();
        AppLockManager lock = AppUtils.getAppLockManager(lockScreen);
        // With this hash stored, every attempt with "0000" is wrong.
        lock.config.setAppPasswordHash(PasswordViewModel.hash("1234"));
        lock.config.setAppPasswordProtection(true);
        EditText password = lockScreen.findViewById(R.id.app_lock_password);
        // MAX_RETRIES wrong attempts in a row bring on the lockout.
        for (int i = 0; i < PasswordViewModel.MAX_RETRIES; i++) {
            password.setText("0000");
            lockScreen.findViewById(R.id.app_lock_unlock).performClick();
        }
        assertFalse(lockScreen.findViewById(R.id.app_lock_unlock).isEnabled());

        // One second past the countdown, so its last tick has surely run on the paused main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PasswordViewModel.COUNTDOWN_SECONDS + 1));
        assertTrue(lockScreen.findViewById(R.id.app_lock_unlock).isEnabled());
        // The -1 defaults make a missing key fail, so both counters must be written back as zero,
        // not removed.
        assertEquals(0, lock.config.prefs.getInt("password_retry_count", -1));
        assertEquals(0L, lock.config.prefs.getLong("password_count_down_start_ms", -1L));
    }

    @Test
    public void searchMenusHandTypedTextToTheirListener() {
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).create().get();
        List<String> heard = new ArrayList<>();
        MySearchMenu menu = new MySearchMenu(activity);
        MySearchMenuTop top = new MySearchMenuTop(activity);
        // Text set before any listener exists must not be reported once one is attached.
        menu.searchQuery.setText("no listener yet");
        menu.setOnSearchTextChangedListener(text -> {
            heard.add("menu:" + text);
            return Unit.INSTANCE;
        });
        top.setOnSearchTextChangedListener(text -> {
            heard.add("top:" + text);
            return Unit.INSTANCE;
        });
        // Each menu reports only to its own listener, in the order the text was typed.
        menu.searchQuery.setText("cat");
        top.searchQuery.setText("dog");
        assertEquals(List.of("menu:cat", "top:dog"), heard);
    }

    @Test
    public void addedNumberIsBlockedAndSelectedOnesAreDeleted() throws Exception {
        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        // Any non-null value works, because only its clearing is checked.
        MutableState<Object> editing = SnapshotStateKt.mutableStateOf("dialog open", SnapshotStateKt.structuralEqualityPolicy());
        new DispatchLambda(activity, 22, editing).invoke("555-0100");
        new DispatchLambda(activity, 22, editing).invoke("555-0199");
        // Both calls clear the shared editing state.
        assertNull(editing.getValue());
        BlockedNumbersViewModel model = (BlockedNumbersViewModel) activity.u0.getValue();
        // The list fills asynchronously, so it is polled until it holds both numbers.
        ImmutableList loaded = awaitList(model, 2);

        TextContent first = (TextContent) loaded.get(0);
        // Deleting the set with the first entry's id must leave only the second entry.
        new DispatchLambda(activity, 24, SnapshotStateKt.mutableStateOf(loaded, SnapshotStateKt.structuralEqualityPolicy())).invoke(Set.of(first.id));
        ImmutableList left = awaitList(model, 1);
        assertEquals(((TextContent) loaded.get(1)).number, ((TextContent) left.get(0)).number);
    }

    private static ImmutableList awaitList(BlockedNumbersViewModel model, int size) throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 seconds. Each round drains the main looper so
        // posted updates land.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ImmutableList list = model.blockedNumbers.listState.getValue();
            // A null list means not loaded yet. Any other size keeps the wait going.
            if (list != null && list.size() == size) {
                return list;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the list did not reach " + size);
    }
}
