// Stand-in for WindowInsetsCompat's Impl: the insets of the given type mask (1 status bars,
// 2 navigation bars, 4 caption bar, 32 mandatory system gestures ...).
package app.view;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public Insets insetsOf(int typeMask) {
        return insets.getInsets(typeMask);
    }
}
