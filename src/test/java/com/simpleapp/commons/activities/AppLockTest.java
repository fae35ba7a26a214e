package com.simpleapp.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.MainActivity;
import com.simpleapp.gallery.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.export.AppLockManager;
import app.layout.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    @Test
    public void lockedAppAsksForPasswordOnResumeAndRightOneUnlocks() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.string.settings);
        // Robolectric does not launch started activities, so the settings screen is built from the
        // recorded intent.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.settings_app_password_protection_holder).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The first EditText in the dialog's view tree is taken as the password field.
        findEditText(dialog.getWindow().getDecorView()).setText("1234");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppLockManager lock = AppUtils.getAppLockManager(settings);
        assertTrue(lock.config.getAppPasswordProtection());
        // Turning protection on from the settings leaves the current session unlocked.
        assertFalse(lock.isLocked());

        // The app starts again: locked. The FAQ screen opened from the settings asks for the password.
        lock.locked = true;
        settings.findViewById(R.id.settings_faq_holder).performClick();
        Intent faq = shadowOf(settings).getNextStartedActivity();
        FAQActivity faqActivity = Robolectric.buildActivity(FAQActivity.class, faq).setup().get();
        // Setting up the FAQ screen while locked starts the lock screen as its next activity.
        Intent lockIntent = shadowOf(faqActivity).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), lockIntent.getComponent().getClassName());

        AppLockActivity lockScreen = Robolectric.buildActivity(AppLockActivity.class, lockIntent).setup().get();
        EditText password = lockScreen.findViewById(R.id.app_lock_password);
        password.setText("4321");
        lockScreen.findViewById(R.id.app_lock_unlock).performClick();
        // A wrong password keeps the lock and leaves the screen open.
        assertTrue(lock.isLocked());
        assertFalse(lockScreen.isFinishing());
        password.setText("1234");
        lockScreen.findViewById(R.id.app_lock_unlock).performClick();
        assertFalse(lock.isLocked());
        assertTrue(lockScreen.isFinishing());
        // A successful unlock stores a positive timestamp in the preferences.
        assertTrue(lock.config.prefs.getLong("last_unlock_timestamp_ms", 0L) > 0L);
    }

    @Test
    public void backOnTheLockScreenLeavesTheAppLocked() {
        AppLockActivity lockScreen = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        AppLockManager lock = AppUtils.getAppLockManager(lockScreen);
        // Starts unlocked with a stored time, so the test sees both being reset.
        lock.locked = false;
        lock.config.prefs.edit().putLong("last_unlock_timestamp_ms", 5L).apply();

        // Back does not unlock: it relocks, clears the stored unlock time to 0 and finishes the
        // screen.
        lockScreen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(lock.locked);
        assertEquals(0L, lock.config.prefs.getLong("last_unlock_timestamp_ms", -1L));
        assertTrue(lockScreen.isFinishing());
    }

    /**
     * Depth-first search for the first EditText; null when the tree has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
