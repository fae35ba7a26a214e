package app.layout;

import android.content.Context;

/** The value CleanupAction stores in the settings: the SD card path found now. */
public final class ContextValues {
    private ContextValues() {
    }

    public static String resolveValue(Context context) {
        // Looked up again on each call; it is "" when no SD card is mounted.
        return StoragePaths.defaultSdCardPath(context);
    }
}
