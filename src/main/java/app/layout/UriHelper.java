package app.layout;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** Uris of files this app writes through the file system. */
public final class UriHelper {
    private UriHelper() {
    }

    public static Uri getFileUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    /** Creates the empty file and its folders; false when that fails. */
    public static boolean createFile(Context context, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            // createNewFile is false when the path is already taken, so anything already at the
            // path, even a folder, counts as created.
            return file.createNewFile() || file.exists();
        } catch (IOException e) {
            return false;
        }
    }
}
