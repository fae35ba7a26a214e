package app.layout;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** The storage roots of the device: internal storage, and the SD card when one is mounted. */
public final class StoragePaths {
    private StoragePaths() {
    }

    public static String defaultInternalStoragePath(Context context) {
        // The trailing slash is dropped so that paths can be joined as root + "/" + name.
        return trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    /** The root of the first removable volume, taken from the app's external files folders; "" without one. */
    public static String defaultSdCardPath(Context context) {
        String internal = defaultInternalStoragePath(context);
        File[] folders = context.getExternalFilesDirs(null);
        // The first folder is always on the primary (internal) storage; removable volumes follow.
        if (folders != null) {
            for (int i = 1; i < folders.length; i++) {
                File folder = folders[i];
                // An entry is null while its volume is unavailable.
                if (folder == null) {
                    continue;
                }
                String path = folder.getAbsolutePath();
                // Cutting at "/Android/data/" turns "/storage/ABCD/Android/data/<package>/files"
                // into the volume root "/storage/ABCD".
                int androidData = path.indexOf("/Android/data/");
                String root = trimEnd(androidData >= 0 ? path.substring(0, androidData) : path);
                // A folder that still lies under internal storage is not an SD card.
                if (!root.equals(internal) && !root.startsWith(internal + "/")) {
                    return root;
                }
            }
        }
        return "";
    }

    /** The storage root a path lies on, or "/" when it lies on none of them. */
    public static String getBasePath(Context context, String path) {
        String internal = AppUtils.getConfig(context).getInternalStoragePath();
        String sdCard = AppUtils.getConfig(context).getSdCardPath();
        // Internal storage is tried first, so a card mounted inside it counts as internal.
        if (!internal.isEmpty() && (path.equals(internal) || path.startsWith(internal + "/"))) {
            return internal;
        }
        if (!sdCard.isEmpty() && (path.equals(sdCard) || path.startsWith(sdCard + "/"))) {
            return sdCard;
        }
        return "/";
    }

    private static String trimEnd(String path) {
        // Only one trailing slash is removed, and "/" stays as it is.
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
