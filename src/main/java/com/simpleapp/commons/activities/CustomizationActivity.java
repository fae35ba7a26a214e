package com.simpleapp.commons.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;

import com.simpleapp.commons.R;

import app.activities.ActivityUiHelper;
import app.binding.CustomizationBinding;
import app.compose.lambdas.LambdaDispatcher;
import app.config.AppConfig;
import app.layout.AppUtils;
import app.layout.ViewBindingFactory;
import app.layout.ThemeHelpers;
import app.linecolor.LineColorDialog;
import app.toolbar.ToolbarIcon;
import app.ui.binding.SettingsBinding;
import app.ui.coroutines.TaskDispatcher;
import colorpicker.ColorPickerDialog;

/**
 * Changes the app's colours: a light, dark, system or custom theme, with its text, background and
 * primary colours. Nothing is stored before Save.
 */
public class CustomizationActivity extends ActivityUiHelper {
    /**
     * These values index R.array.theme_names, so the order must match that array. THEME_SYSTEM
     * comes last so the cycle below can leave it out.
     */
    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;
    public static final int THEME_CUSTOM = 2;
    public static final int THEME_SYSTEM = 3;

    private CustomizationBinding binding;
    private AppConfig config;
    /** The colour dialog open on this screen, if any. */
    public Object activeDialog;
    public int currentThemeId;
    public int currentTextColor;
    public int currentBackgroundColor;
    public int currentPrimaryColor;
    /** The toolbar colour the screen opened with, restored when a colour dialog is cancelled. */
    public int initialColor;
    public boolean hasChanges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new CustomizationBinding((SettingsBinding) new ViewBindingFactory(this, 16).invoke());
        setContentView(binding.getRoot());
        config = AppUtils.getConfig(this);
        // updateColorViews() draws the primary square from this field, so it is set before
        // anything can call it.
        currentPrimaryColor = config.getPrimaryColor();
        // The stored theme, with nothing unsaved yet (TaskDispatcher 19).
        new TaskDispatcher(19, this).invoke();
        // This is taken after the stored theme is applied, so it is that theme's background.
        initialColor = currentToolbarColor();
        binding.customizationToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.save) {
                saveChanges();
                return true;
            }
            return false;
        });
        binding.customizationThemeHolder.setOnClickListener(view -> {
            // On API 31 and up the cycle is light, dark, custom, system and back to light. Below
            // that, system is skipped: (2 + 1) % 3 gives 0, light.
            int next = (currentThemeId + 1) % (Build.VERSION.SDK_INT >= 31 ? 4 : 3);
            applyTheme(next, true);
        });
        // The colour rows open the colour dialogs: any colour for text and background, the colour lines for the primary colour.
        binding.customizationTextColorHolder.setOnClickListener(view ->
                activeDialog = new ColorPickerDialog(this, currentTextColor, (success, color) -> customColorPicked(success, color, true)));
        binding.customizationBackgroundColorHolder.setOnClickListener(view ->
                activeDialog = new ColorPickerDialog(this, currentBackgroundColor, (success, color) -> customColorPicked(success, color, false)));
        binding.customizationPrimaryColorHolder.setOnClickListener(view ->
                activeDialog = new LineColorDialog(this, currentPrimaryColor, true,
                        (success, color) -> new LambdaDispatcher(19, this).invoke(success, color)));
        setupToolbar(binding.customizationToolbar, ToolbarIcon.Arrow, currentToolbarColor(), null);
    }

    /** A text or background colour picked makes the theme a custom one. */
    private void customColorPicked(Boolean success, int color, boolean text) {
        activeDialog = null;
        // A cancel, or the same colour picked again, changes nothing and does not mark the screen
        // unsaved.
        if (!success || !hasColorChanged(this, text ? currentTextColor : currentBackgroundColor, color)) {
            return;
        }
        if (text) {
            currentTextColor = color;
        } else {
            currentBackgroundColor = color;
            // Only the background repaints the screen. The text colour shows only in its square
            // and the theme name.
            applyBackgroundColor(color);
        }
        // Any colour picked by hand makes the theme custom, even one equal to a light or dark
        // colour.
        currentThemeId = THEME_CUSTOM;
        binding.customizationTheme.setText(getResources().getStringArray(R.array.theme_names)[THEME_CUSTOM]);
        updateColorViews();
        markChanged();
    }

    public CustomizationBinding binding() {
        return binding;
    }

    /**
     * A plain inequality. The activity argument is not read.
     */
    public static boolean hasColorChanged(CustomizationActivity activity, int oldColor, int newColor) {
        return oldColor != newColor;
    }

    /** The theme the stored colours make. */
    public int getSelectedThemeId() {
        // The system flag wins over whatever colours are stored.
        if (config.prefs.getBoolean("is_using_system_theme", false)) {
            return THEME_SYSTEM;
        }
        int text = config.getTextColor();
        int background = config.getBackgroundColor();
        // Light or dark is recognised only when both the text and background colours match
        // exactly. Any other pair is custom.
        if (text == getColor(R.color.light_theme_text_color) && background == getColor(R.color.light_theme_background_color)) {
            return THEME_LIGHT;
        } else if (text == getColor(R.color.dark_theme_text_color) && background == getColor(R.color.dark_theme_background_color)) {
            return THEME_DARK;
        }
        return THEME_CUSTOM;
    }

    /** Shows the theme's colours; a custom theme takes the stored ones. */
    public void applyTheme(int themeId, boolean markChanged) {
        currentThemeId = themeId;
        // System follows the device's dark mode at this moment, and takes the light colours
        // otherwise.
        boolean dark = themeId == THEME_DARK || (themeId == THEME_SYSTEM && ThemeHelpers.isDarkMode(this));
        if (themeId == THEME_CUSTOM) {
            // Custom takes the stored colours, so cycling back to custom drops colours picked but
            // not yet saved.
            currentTextColor = config.getTextColor();
            currentBackgroundColor = config.getBackgroundColor();
        } else {
            currentTextColor = getColor(dark ? R.color.dark_theme_text_color : R.color.light_theme_text_color);
            currentBackgroundColor = getColor(dark ? R.color.dark_theme_background_color : R.color.light_theme_background_color);
        }
        String[] names = getResources().getStringArray(R.array.theme_names);
        // themeId must be 0 to 3, or the array lookup throws.
        binding.customizationTheme.setText(names[themeId]);
        applyBackgroundColor(currentBackgroundColor);
        updateColorViews();
        if (markChanged) {
            markChanged();
        }
    }

    public void markChanged() {
        setUnsavedChanges(true);
    }

    public void setUnsavedChanges(boolean unsaved) {
        hasChanges = unsaved;
        // The toolbar shows a cross while changes are unsaved and an arrow otherwise.
        setupToolbar(binding.customizationToolbar, unsaved ? ToolbarIcon.Cross : ToolbarIcon.Arrow, currentToolbarColor(), null);
    }

    public int currentToolbarColor() {
        return currentBackgroundColor;
    }

    public int currentStatusBarColor() {
        return currentBackgroundColor;
    }

    public void applyStatusBarColor(int color, boolean animate) {
        updateStatusbarColor(color);
    }

    public void applyBackgroundColor(int color) {
        binding.getRoot().setBackgroundColor(color);
        // The toolbar shares the background colour, matching currentToolbarColor().
        binding.customizationToolbar.setBackgroundColor(color);
        updateStatusbarColor(color);
    }

    /** The colour squares and the texts in the current colours. */
    public void updateColorViews() {
        binding.customizationTextColor.setImageDrawable(new ColorDrawable(currentTextColor));
        binding.customizationBackgroundColor.setImageDrawable(new ColorDrawable(currentBackgroundColor));
        binding.customizationPrimaryColor.setImageDrawable(new ColorDrawable(currentPrimaryColor));
        binding.customizationTheme.setTextColor(currentTextColor);
    }

    /** Stores the shown colours and theme. */
    public void saveChanges() {
        config.setTextColor(currentTextColor);
        config.setBackgroundColor(currentBackgroundColor);
        config.setPrimaryColor(currentPrimaryColor);
        // Only the system theme is stored as a flag. Light, dark and custom differ only by the
        // colours stored above.
        config.prefs.edit().putBoolean("is_using_system_theme", currentThemeId == THEME_SYSTEM).apply();
        setUnsavedChanges(false);
    }
}
