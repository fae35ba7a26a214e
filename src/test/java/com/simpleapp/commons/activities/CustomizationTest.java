package com.simpleapp.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.LineColorPickerGrid;
import com.simpleapp.gallery.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.binding.CustomizationBinding;
import app.config.AppConfig;
import app.layout.AppUtils;
import app.linecolor.LineColorDialog;
import colorpicker.ColorPickerDialog;

/**
 * Each test builds its activities afresh, and the checks assume the stored theme starts as light.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizationTest {

    @Test
    public void changedThemeAndPrimaryColourAreStoredOnlyOnSave() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.settings_customize_colors_holder).performClick();
        // Building from the intent the settings row started checks that the row really opens this
        // screen.
        CustomizationActivity activity = Robolectric.buildActivity(CustomizationActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        AppConfig config = AppUtils.getConfig(activity);
        assertEquals(CustomizationActivity.THEME_LIGHT, activity.currentThemeId);

        // The theme row moves on to the next theme; the primary colour row opens the colour lines.
        activity.binding().customizationThemeHolder.performClick();
        activity.binding().customizationPrimaryColorHolder.performClick();
        // The primary colour row's picker is the latest dialog shown; the first swatch of its main
        // line is the one picked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((LineColorPickerGrid) dialog.findViewById(R.id.line_color_picker_main)).getChildAt(0).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the positive button posted before the screen's state is read.
        ShadowLooper.idleMainLooper();
        assertEquals(LineColorDialog.MAIN_COLORS[0], activity.currentPrimaryColor);
        assertTrue(activity.hasChanges);
        // The theme has changed only in memory: the screen's background is dark, while the config
        // still holds light until save.
        assertEquals(activity.getColor(R.color.dark_theme_background_color), activity.currentBackgroundColor);
        assertEquals(activity.getColor(R.color.light_theme_background_color), config.getBackgroundColor());

        // Saving goes through the toolbar's menu item, the same path a tap takes.
        activity.binding().customizationToolbar.getMenu().performIdentifierAction(R.id.save, 0);
        assertFalse(activity.hasChanges);
        assertEquals(LineColorDialog.MAIN_COLORS[0], config.getPrimaryColor());
        // Save writes the dark theme's text colour as well, not only the primary colour.
        assertEquals(activity.getColor(R.color.dark_theme_text_color), config.getTextColor());
        assertEquals(CustomizationActivity.THEME_DARK, activity.getSelectedThemeId());
    }

    @Test
    public void aBackgroundColourPickedMakesACustomTheme() {
        // setupActivity runs the whole start-up, so the binding and its rows exist before any
        // click.
        CustomizationActivity activity = Robolectric.setupActivity(CustomizationActivity.class);
        activity.binding().customizationBackgroundColorHolder.performClick();
        ((ColorPickerDialog) activity.activeDialog).binding.newHex.setText("00FF00");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Hex "00FF00" with no alpha comes back as Color.GREEN, 0xFF00FF00, so the picker adds
        // full alpha.
        assertEquals(Color.GREEN, activity.currentBackgroundColor);
        // A picked background turns the theme into the custom one.
        assertEquals(CustomizationActivity.THEME_CUSTOM, activity.currentThemeId);
        assertTrue(activity.hasChanges);
    }

    @Test
    public void aCancelledPrimaryColourKeepsTheColourAndClearsTheDialog() {
        CustomizationActivity activity = Robolectric.setupActivity(CustomizationActivity.class);
        // Kept before the picker opens, so the colour after cancel can be compared with the
        // starting one.
        int primary = activity.currentPrimaryColor;
        activity.binding().customizationPrimaryColorHolder.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel must also drop the activity's reference to the dialog.
        assertEquals(null, activity.activeDialog);
        assertEquals(primary, activity.currentPrimaryColor);
        assertFalse(activity.hasChanges);
    }

    @Test
    public void theScreenBuiltByTypeSixteenShowsTheThemeAndEachColourInItsOwnRow() {
        CustomizationActivity activity = Robolectric.setupActivity(CustomizationActivity.class);
        CustomizationBinding binding = activity.binding();
        // The label is the theme names array indexed by theme id, so that array's order must
        // follow the theme ids.
        assertEquals(activity.getResources().getStringArray(R.array.theme_names)[CustomizationActivity.THEME_LIGHT], binding.customizationTheme.getText().toString());
        // Each value view sits directly in its holder row, so the rows the other tests click
        // contain it.
        assertSame(binding.customizationThemeHolder, binding.customizationTheme.getParent());
        assertSame(binding.customizationTextColorHolder, binding.customizationTextColor.getParent());
        assertSame(binding.customizationBackgroundColorHolder, binding.customizationBackgroundColor.getParent());
        assertSame(binding.customizationPrimaryColorHolder, binding.customizationPrimaryColor.getParent());
        // The cast needs each swatch to be a plain ColorDrawable.
        assertEquals(activity.currentTextColor, ((ColorDrawable) binding.customizationTextColor.getDrawable()).getColor());
        assertEquals(activity.currentPrimaryColor, ((ColorDrawable) binding.customizationPrimaryColor.getDrawable()).getColor());
    }
}
