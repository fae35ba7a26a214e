// Stand-in for the theme-overlay context wrapper (AppCompat's ContextThemeWrapper) with the overlay id readable as a field.
package app.view;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
