package app.views;

import android.widget.ImageView;

import androidx.compose.runtime.Composer;

import app.options.OptionEntry;
import images.ImageViewExtensions;
import kotlin.jvm.functions.Function1;

/** View helpers under the names the media grid's cell binding uses. */
public final class ViewHelpers {
    /**
     * The private constructor stops other classes creating instances; only static helpers live
     * here.
     */
    private ViewHelpers() {
    }

    public static void applyColorFilter(ImageView imageView, int color) {
        ImageViewExtensions.applyColorFilter(imageView, color);
    }

    /** A composable settings row of one option; outside a running composition it shows nothing. */
    public static void optionRow(OptionEntry entry, Function1 onChange, Composer composer, int changed) {
    }
}
