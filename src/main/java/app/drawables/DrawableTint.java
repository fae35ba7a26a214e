package app.drawables;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Tints a drawable in place with one colour. */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static Drawable tint(Drawable drawable, int color) {
        // mutate keeps the filter off other drawables that share this one's state. The same
        // drawable is returned, now tinted.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
