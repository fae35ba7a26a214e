package files;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A deletion a screen asks to confirm first (ClickDispatcher, default case): once confirmed,
 * ActionCallback 4 hands the paths to delete.
 */
public final class FileOperations {
    public final Activity activity;
    public final Function1 delete;

    public FileOperations(Activity activity, Function1 delete) {
        this.activity = activity;
        this.delete = delete;
    }

    /** Deletes the files at the paths, the way the screen deletes them. */
    public void deletePaths(ArrayList<String> paths) {
        // The list goes to delete as given; ActionCallback kind 4 passes its first value here.
        delete.invoke(paths);
    }
}
