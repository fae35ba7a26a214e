package files;

import android.app.Activity;

import java.util.ArrayList;

import app.layout.ViewBindings;
import app.layout.ViewFinder;
import kotlin.jvm.functions.Function0;

/**
 * File operations a screen asks to confirm first (ClickDispatcher, default case): deleting paths,
 * after which the media store hears of them and onDone runs.
 */
public final class FileOperations {
    public final Activity activity;
    public final Function0 onDone;

    public FileOperations(Activity activity, Function0 onDone) {
        this.activity = activity;
        this.onDone = onDone;
    }

    /** Deletes the files and folders at the paths. */
    public void deletePaths(ArrayList<String> paths) {
        for (String path : paths) {
            ViewFinder.handleEntry(activity, path);
        }
        ViewBindings.rescanPaths(activity, paths, null);
        if (onDone != null) {
            onDone.invoke();
        }
    }
}
