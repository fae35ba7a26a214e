package app.layout;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.dialogs.DialogBuilder;
import kotlin.jvm.functions.Function1;

/** Finds the views of a layout for its binding, and builds the commons dialogs. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with the id inside root (root itself not included), or null. */
    public static View findView(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    /** The view with the id inside root, or a NullPointerException naming it, as a binding's lookup fails. */
    public static View require(View root, int id) {
        View view = findView(root, id);
        if (view == null) {
            // getResourceName throws Resources.NotFoundException for an id that is not a resource,
            // so building the message can fail as well.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static View findChildView(View root, int id) {
        return findView(root, id);
    }

    public static View findChildViewById(View root, int id) {
        return findView(root, id);
    }

    public static DialogBuilder newDialogBuilder(Activity activity) {
        return ViewBindings.getDialogBuilder(activity);
    }

    public static void setupDialog(Activity activity, View view, DialogBuilder builder, int titleId, String titleText,
                                   boolean cancelOnTouchOutside, Function1 callback, int defaultsMask) {
        ViewBindings.setupDialogStuff(activity, view, builder, titleId, titleText, cancelOnTouchOutside, callback, defaultsMask);
    }

    /** A content uri other apps may read for the file, through the app's file provider; null when it cannot share it. */
    public static Uri getFileUri(Context context, String path, String applicationId) {
        try {
            // The authority must equal the file provider's declared authority. getUriForFile
            // throws IllegalArgumentException for a file outside the provider's configured paths.
            return FileProvider.getUriForFile(context, applicationId + ".provider", new File(path));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Deletes one of the app's temporary files or folders (CleanupAction kind 1). */
    public static void handleEntry(Context context, String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        // listFiles is null for a plain file or an unreadable folder. Children go first because a
        // folder only deletes once it is empty; failed deletes are ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
