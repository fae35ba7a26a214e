// Stand-in for androidx's Insets in the form app.common.MultiHolder (kind 1) uses: made from a
// platform Insets (fromPlatform, the served Insets.toCompatInsets), printed as the served one.
package graphics;

public final class Insets {
    public final androidx.core.graphics.Insets insets;

    private Insets(androidx.core.graphics.Insets insets) {
        this.insets = insets;
    }

    public static Insets fromPlatform(android.graphics.Insets insets) {
        return new Insets(androidx.core.graphics.Insets.toCompatInsets(insets));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
