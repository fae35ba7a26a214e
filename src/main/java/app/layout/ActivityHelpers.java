package app.layout;

import app.compose.lambdas.MultiActionLambda;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.simpleapp.commons.R;

import java.io.File;
import java.util.ArrayList;

import app.activities.ActivityUiHelper;
import app.models.FileItem;
import app.models.RenameMode;
import app.text.ImageHeaderParsers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Activity helpers of the commons library. */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    /** Opens the web address the string resource holds, or tells that no app can. */
    public static void launchViewIntent(Activity activity, int urlId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId))));
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(activity, R.string.no_app_found, 0);
        }
    }

    /**
     * Renames the file at oldPath to newPath once the app may write to its folder (RenameAction
     * kind 0). The callback hears whether the rename went through; a name another file has is
     * refused unless only its letter case differs.
     */
    public static void renameFile(ActivityUiHelper activity, String oldPath, String newPath,
                                  Function2<? super Boolean, ? super RenameMode, Unit> callback) {
        // A rename that only changes letter case, such as a.jpg to A.jpg, is let through even when
        // newPath reports that it exists.
        if (!oldPath.equalsIgnoreCase(newPath) && new File(newPath).exists()) {
            AppUtils.showToast(activity, R.string.name_taken, 0);
            callback.invoke(false, RenameMode.NONE);
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // The old file's uri goes to RenameAction with the request.
        uris.add(UriHelper.getFileUri(activity, oldPath));
        RenameAction rename = new RenameAction(uris, oldPath, activity, newPath, (Function2) callback, new File(oldPath));
        // Access is asked for the old file's folder. The rename itself is RenameAction's, run with
        // the access result.
        activity.requestPathAccess(ImageHeaderParsers.getParentPath(oldPath), (Function1) rename);
    }

    /**
     * Opens the item's file for writing once the app may write to its folder, and hands the stream
     * (null when it cannot be opened) to the callback; the file is created when missing and
     * allowCreatingNewFile is set.
     */
    public static void handleFileItem(FileItem item, ActivityUiHelper activity, Function1 callback, boolean allowCreatingNewFile) {
        activity.requestPathAccess(ImageHeaderParsers.getParentPath(item.path), new MultiActionLambda(callback, activity, item, new File(item.path), 1));
    }

    /**
     * Deletes the item's file, or its folder when allowDeleteFolder is set, with the media store's
     * rows of it; the callback, when given, hears on the main thread whether it went. The
     * multiple-files flag is the caller's (it only tells that more deletions follow).
     */
    public static void deleteFile(ActivityUiHelper activity, FileItem item, boolean allowDeleteFolder, boolean isDeletingMultipleFiles,
                                  Function1 callback) {
        File file = new File(item.path);
        boolean deleted = false;
        if (!file.isDirectory()) {
            // A plain file is deleted directly. A folder is deleted only with allowDeleteFolder.
            deleted = file.delete();
        } else if (allowDeleteFolder) {
            ViewFinder.handleEntry(activity, item.path);
            // The folder counts as deleted only if nothing is left at its path.
            deleted = !file.exists();
        }
        if (deleted) {
            // Store rows are cleared only after a deletion, so a failed one leaves them as they
            // were.
            StorageUtils.handleFilePath(activity, item.path, null);
        }
        if (callback != null) {
            boolean result = deleted;
            // The callback always hears the result on the main thread, even when the deletion ran
            // on another.
            activity.runOnUiThread(() -> callback.invoke(result));
        }
    }
}
