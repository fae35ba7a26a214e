// Stand-in for androidx's WindowInsetsCompat as the sheet insets listener reads it: the typed insets
// through impl, the system window bottom inset. Hands on to the served WindowInsetsCompat.
package app.view;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHolder {
    public final WindowInsetsCompat insets;
    public final InsetsImpl impl;

    public WindowInsetsHolder(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    public int bottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
