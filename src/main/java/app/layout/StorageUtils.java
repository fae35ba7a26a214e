package app.layout;

import android.content.Context;
import android.provider.MediaStore;

import com.simpleapp.commons.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** File access through paths: existence, reading, and paths as the user reads them. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** Whether a file or folder is at the path (the OTG path is not used by this app). */
    public static boolean fileExists(Context context, String path, String otgPath) {
        return new File(path).exists();
    }

    public static boolean isFileAccessible(Context context, String path, String otgPath) {
        // The file must be readable by this process, not just present; a missing file is not
        // readable.
        return new File(path).canRead();
    }

    public static InputStream openInputStream(Context context, String path) throws FileNotFoundException {
        // The caller must close the stream; a missing or unreadable file throws
        // FileNotFoundException.
        return new FileInputStream(path);
    }

    /** The path with the storage root replaced by its name, e.g. "Internal/Pictures". */
    public static String humanizePath(Context context, String path) {
        // One trailing slash is dropped, as in the stored roots, so "/storage/emulated/0/" still
        // matches its root.
        String trimmed = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String basePath = StoragePaths.getBasePath(context, trimmed);
        // A path on neither root is shown unchanged.
        if (basePath.equals("/")) {
            return trimmed;
        }
        String name = basePath.equals(AppUtils.getConfig(context).getInternalStoragePath())
                ? context.getString(R.string.internal)
                : context.getString(R.string.sd_card);
        // The root itself gives just the name; anything below it keeps its "/" separator after the
        // name.
        return name + trimmed.substring(basePath.length());
    }

    /**
     * Removes the media store's rows of the path, for a file that is gone; the callback, when
     * given, hears whether a row was removed.
     */
    public static void handleFilePath(Context context, String path, Function1<Boolean, Unit> callback) {
        boolean removed;
        try {
            // Only the exact stored path matches, so the rows of files inside a folder path
            // remain.
            removed = context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + " = ?", new String[]{path}) > 0;
        } catch (Exception e) {
            // A refused delete counts as nothing removed.
            removed = false;
        }
        // The callback runs on the caller's thread, after the delete.
        if (callback != null) {
            callback.invoke(removed);
        }
    }
}
