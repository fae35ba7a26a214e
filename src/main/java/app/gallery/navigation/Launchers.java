package app.gallery.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.layout.AppUtils;
import app.layout.ViewFinder;

/** Opening a medium in another app. */
public final class Launchers {
    private Launchers() {
    }

    /** Views the file at path in the app the user picks (or the default one, unless forceChooser). */
    public static void openPath(Activity activity, String path, boolean forceChooser) {
        Uri uri = ViewFinder.getFileUri(activity, path, activity.getPackageName());
        // Without a uri for the path nothing opens, and no message is shown.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, AppUtils.getMimeType(activity, uri, path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(forceChooser ? Intent.createChooser(intent, null) : intent);
    }
}
