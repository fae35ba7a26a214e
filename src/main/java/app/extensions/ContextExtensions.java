package app.extensions;

import android.content.Context;

/** Context helpers the media grid's cell binding uses. */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    /** A content URI rather than a file path: its file is found through the content resolver. */
    public static boolean isSpecialPath(Context context, String path) {
        return path.startsWith("content://");
    }
}
