package app.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import com.simpleapp.commons.R;

/**
 * The colours a screen uses: the stored ones, or with the system theme the fixed colours of the
 * resources for the current dark mode.
 */
public final class ThemeHelpers {
    private ThemeHelpers() {
    }

    /** Colours the status and navigation bars of the composing activity with its background colour (flags unused). */
    public static void applySystemBars(int flags, U.p_2 composer) {
        // The context comes from the composition. Only an Activity has a window, so with any other
        // context the bars are left alone.
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        if (context instanceof android.app.Activity) {
            android.view.Window window = ((android.app.Activity) context).getWindow();
            int color = getProperBackgroundColor(context);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color);
        }
    }

    public static boolean isDarkMode(Context context) {
        // uiMode also carries the UI type bits, so only the night bits are compared; an undefined
        // night mode counts as light.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getProperTextColor(Context context) {
        if (AppUtils.usesFixedColors(context)) {
            return context.getColor(isDarkMode(context) ? R.color.dark_theme_text_color : R.color.light_theme_text_color);
        }
        return AppUtils.getConfig(context).getTextColor();
    }

    public static int getProperBackgroundColor(Context context) {
        if (AppUtils.usesFixedColors(context)) {
            return context.getColor(isDarkMode(context) ? R.color.dark_theme_background_color : R.color.light_theme_background_color);
        }
        return AppUtils.getConfig(context).getBackgroundColor();
    }

    public static int getProperPrimaryColor(Context context) {
        if (AppUtils.usesFixedColors(context)) {
            // The fixed primary is the system accent palette, a resource that exists from API 31
            // on.
            return context.getColor(android.R.color.system_accent1_500);
        }
        return AppUtils.getConfig(context).getPrimaryColor();
    }

    /** Black text on a light colour, white on a dark one. */
    public static int getContrastColor(int color) {
        // Weighted luminance in 0..1 from the 0..255 channels, alpha ignored. Pure yellow gives
        // 0.886 and so black text; pure red gives 0.299 and so white.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.6 ? Color.BLACK : Color.WHITE;
    }
}
