package com.simpleapp.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AppConfig;
import app.layout.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CustomizationTest {

    @Test
    public void changedThemeAndPrimaryColourAreStoredOnlyOnSave() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.settings_customize_colors_holder).performClick();
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        AppConfig config = AppUtils.getConfig(activity);
        assertEquals(CustomizationActivity.THEME_LIGHT, activity.currentThemeId);

        // The theme row moves on to the next theme; the primary colour comes as the colour dialog gives it.
        activity.binding().customizationThemeHolder.performClick();
        activity.currentPrimaryColor = Color.RED;
        assertTrue(activity.hasChanges);
        assertEquals(activity.getColor(R.color.dark_theme_background_color), activity.currentBackgroundColor);
        assertEquals(activity.getColor(R.color.light_theme_background_color), config.getBackgroundColor());

        activity.binding().customizationToolbar.getMenu().performIdentifierAction(R.id.save, 0);
        assertFalse(activity.hasChanges);
        assertEquals(Color.RED, config.getPrimaryColor());
        assertEquals(activity.getColor(R.color.dark_theme_text_color), config.getTextColor());
        assertEquals(CustomizationActivity.THEME_DARK, activity.getSelectedThemeId());
    }
}
