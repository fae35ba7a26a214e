package app.extensions;

import android.content.Context;

import app.layout.StorageUtils;

/** Paths as the file dialogs show them. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** The folder path with its storage root named, e.g. "Internal/Pictures". */
    public static String formatName(Context context, String path) {
        // Delegates to StorageUtils.humanizePath and adds nothing of its own.
        return StorageUtils.humanizePath(context, path);
    }
}
