package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import com.simpleapp.commons.R;
import com.simpleapp.commons.activities.FAQActivity;
import com.simpleapp.commons.views.FingerprintTab;
import com.simpleapp.commons.views.MySearchMenu;
import com.simpleapp.gallery.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import app.layout.AppUtils;

/** App cases of the merged classes as the screens post or call them. */
@RunWith(RobolectricTestRunner.class)
public class MergedCasesTest {
    @Test
    public void searchMenuTakesAndGivesUpTheKeyboardAfterThePost() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().windowFocusChanged(true).get();
        MySearchMenu menu = new MySearchMenu(activity);
        activity.setContentView(menu);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        menu.openSearch();
        // Focus and the keyboard request are posted. Before idling, neither would show.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.searchQuery.isFocused());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        menu.closeSearch();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.searchQuery.isFocused());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void fingerprintTabReadsTheSensorOnceShownAndToastsWhatTheUserCanFix() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Hardware present with one enrolled fingerprint is what makes canAuthenticate true.
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        FingerprintTab tab = new FingerprintTab(activity, null);
        activity.setContentView(tab);
        // The sensor is read only once the tab is attached, and idling runs that read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab.canAuthenticate);

        tab.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_NOT_PRESENT);
        // Missing hardware gets the message variant ending in "_pay".
        assertEquals(activity.getString(R.string.fingerprint_error_hw_not_present_pay), ShadowToast.getTextOfLatestToast());
        // A cancelled read tells nothing.
        tab.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_CANCELED);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    @Config(qualifiers = "night")
    public void systemThemeGivesTheScreensItsColours() {
        // The preference is written before the FAQ screen is built, so its setup sees system theme
        // on. The night qualifier picks the dark colours.
        AppConfig config = AppUtils.getConfig(Robolectric.buildActivity(MainActivity.class).get());
        config.prefs.edit().putBoolean("is_using_system_theme", true).apply();
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();

        assertEquals(activity.getColor(R.color.dark_theme_text_color), AppUtils.getConfig(activity).getTextColor());
        assertEquals(activity.getColor(R.color.dark_theme_background_color), AppUtils.getConfig(activity).getBackgroundColor());
    }
}
