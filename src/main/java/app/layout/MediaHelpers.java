package app.layout;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import app.text.ImageHeaderParsers;

/** Keeps the media store in step with files the commons dialogs move or rename. */
public final class MediaHelpers {
    private MediaHelpers() {
    }

    /** Points the media store's row of the old path at the new path; false when no row changed. */
    public static boolean updatePath(Context context, String oldPath, String newPath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, newPath);
        // The display name follows the last part of the new path, so a renamed file shows under
        // its new name.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, ImageHeaderParsers.getFilenameFromPath(newPath));
        try {
            // Rows are matched by their exact old path; a failing update, such as a refused write,
            // reads as no change.
            return context.getContentResolver().update(MediaStore.Files.getContentUri("external"), values,
                    MediaStore.MediaColumns.DATA + " = ?", new String[]{oldPath}) > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
