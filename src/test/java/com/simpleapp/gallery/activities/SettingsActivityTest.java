package com.simpleapp.gallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.views.MyMaterialSwitch;
import com.simpleapp.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;
import app.layout.AppUtils;

/** The settings screen: built by ViewBindingFactory type 10, its rows reached through app.binding.SettingsBinding. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /** The screen starts only when its layout holds every view type 10 requires; a switch row saves its setting. */
    @Test
    public void theScreenStartsThroughType10AndASwitchRowSavesItsSetting() {
        // setupActivity takes the screen through create, start and resume, so the views exist
        // before they are looked up.
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        MyMaterialSwitch toggle = activity.findViewById(R.id.settings_scroll_horizontally);
        // A fresh config has horizontal scrolling off, so the click below must be what turns it
        // on.
        assertFalse(toggle.isChecked());

        // The click goes to the holder row, not the switch itself; the row both flips the switch
        // and writes the setting.
        activity.findViewById(R.id.settings_scroll_horizontally_holder).performClick();
        assertTrue(toggle.isChecked());
        assertTrue(AppUtils.getConfig(activity).getScrollHorizontally());
    }

    /** The settings row opens the date and time format dialog (ComponentHolder kind 18); OK saves the choice. */
    @Test
    public void dateFormatRowSavesThePickedFormatAndClock() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        activity.findViewById(R.id.settings_change_date_time_format_holder).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CompoundButton) dialog.findViewById(R.id.change_date_time_dialog_radio_four)).setChecked(true);
        ((CompoundButton) dialog.findViewById(R.id.change_date_time_dialog_24_hour)).setChecked(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets anything the OK click posted finish before the prefs are
        // read.
        ShadowLooper.idleMainLooper();

        AppConfig config = AppUtils.getConfig(activity);
        // The fourth radio button stores the year-month-day pattern. The defaults passed to the
        // reads (null and true) would show through if nothing had been saved.
        assertEquals("yyyy-MM-dd", config.prefs.getString("date_format", null));
        assertFalse(config.prefs.getBoolean("use_24_hour_format", true));
    }
}
