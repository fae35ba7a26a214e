package app.layout;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

/**
 * The folders Android/data and Android/obb, which apps reach only through the documents provider
 * from Android 11 on.
 */
public final class StorageHelpers {
    private StorageHelpers() {
    }

    public static boolean isRestrictedPath(Context context, String path) {
        // API 30 is Android 11; before it these folders are reached as plain paths.
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        for (String root : new String[]{AppUtils.getConfig(context).getInternalStoragePath(), AppUtils.getConfig(context).getSdCardPath()}) {
            // An absent SD card is stored as "", which would otherwise match "/Android/data" at
            // the root of the file system.
            if (root.isEmpty()) {
                continue;
            }
            for (String folder : new String[]{"/Android/data", "/Android/obb"}) {
                String restricted = root + folder;
                // Only whole path segments match, so "/Android/database" is not restricted.
                if (path.equals(restricted) || path.startsWith(restricted + "/")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The documents provider's uri of the path: "primary" is internal storage, else the SD card's volume id. */
    public static Uri getRestrictedPathUri(Context context, String path) {
        String basePath = StoragePaths.getBasePath(context, path);
        // E.g. "/storage/emulated/0/Android/data" on internal storage gives
        // "primary:Android/data", and "/storage/ABCD/Android/obb" gives volume "ABCD".
        String volume = basePath.equals(AppUtils.getConfig(context).getInternalStoragePath())
                ? "primary"
                : basePath.substring(basePath.lastIndexOf('/') + 1);
        // min keeps an empty path from throwing against the "/" base; the leading slash of the
        // rest is dropped.
        String relative = path.substring(Math.min(path.length(), basePath.length())).replaceFirst("^/", "");
        return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", volume + ":" + relative);
    }

    public static boolean isExternalStoragePath(Context context, String path) {
        String internal = AppUtils.getConfig(context).getInternalStoragePath();
        // Only whole path segments match, and only internal storage counts.
        return path.equals(internal) || path.startsWith(internal + "/");
    }
}
