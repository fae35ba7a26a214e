package com.simpleapp.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.simpleapp.commons.R;
import com.simpleapp.commons.activities.AppLockActivity;

import com.simpleapp.gallery.activities.MainActivity;
import com.simpleapp.gallery.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Each test builds its own activity from this one intent; the package keeps the launcher
     * intent resolving inside this app.
     */
    private static final Intent LAUNCH = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.simpleapp.gallery");

    @Test
    public void launcherIntentReachesMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, LAUNCH).setup().get();
        // The hand-over is posted (DispatchRunnable 8): it runs once the main looper turns.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void lockedAppAsksForThePasswordOnceFromTheLauncher() {
        // Protection goes on with the hash of a known password, so typing the same text on the
        // lock screen must unlock.
        app.export.AppLockManager lock = app.layout.AppUtils.getAppLockManager(RuntimeEnvironment.getApplication());
        lock.config.setAppPasswordHash(security.PasswordViewModel.hash("secret"));
        lock.config.setAppPasswordProtection(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, LAUNCH).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // This null pins "once": the splash starts only MainActivity and does not ask for the
        // password itself.
        assertNull(shadowOf(splash).getNextStartedActivity());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent lockIntent = shadowOf(mainActivity).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), lockIntent.getComponent().getClassName());
        // MainActivity starts the lock screen exactly once; a second start would fail this null
        // check.
        assertNull(shadowOf(mainActivity).getNextStartedActivity());
        AppLockActivity lockScreen = Robolectric.buildActivity(AppLockActivity.class, lockIntent).setup().get();
        ((EditText) lockScreen.findViewById(R.id.app_lock_password)).setText("secret");
        lockScreen.findViewById(R.id.app_lock_unlock).performClick();
        // A correct password finishes the lock screen and clears the manager's locked state.
        assertTrue(lockScreen.isFinishing());
        assertFalse(lock.isLocked());
    }
}
