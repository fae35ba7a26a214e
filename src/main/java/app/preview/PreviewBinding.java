package app.preview;

import android.view.View;

/**
 * Two views (or values) of a small group, by kind: 5 is the wallpaper screen's actions (aspect
 * ratio, rotate) under root; 0 is the resize dialog, first its dialog (R6.i) and second its
 * keep-aspect-ratio box.
 */
public final class PreviewBinding {
    /**
     * Which field holds what depends on kind; first and second are Object because kind 0 keeps a
     * dialog there, not a view.
     */
    public final View root;
    public final Object first;
    public final Object second;
    public final int kind;

    public PreviewBinding(View root, Object first, Object second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
