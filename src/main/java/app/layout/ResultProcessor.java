package app.layout;

import android.app.Activity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Map;

import app.models.FileItem;
import app.results.ResultListener;

/**
 * Copies files into a folder off the main thread (MultiActionLambda 11), following the choice made
 * for each name already taken there (conflicts: 1 skip, 2 overwrite, 4 keep both under a new
 * name); the listener hears the outcome on the main thread, and the copies are scanned.
 */
public final class ResultProcessor implements Runnable {
    public final ArrayList files;
    public final String destination;
    public final Map conflictResolutions;
    public final ResultListener listener;
    public final Activity activity;

    public ResultProcessor(ArrayList files, String destination, Map conflictResolutions, ResultListener listener, Activity activity) {
        this.files = files;
        this.destination = destination;
        this.conflictResolutions = conflictResolutions;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<String> copied = new ArrayList<>();
        boolean success = true;
        for (Object item : files) {
            // A list item is either a FileItem or anything whose text is a path.
            File source = new File(item instanceof FileItem ? ((FileItem) item).path : String.valueOf(item));
            File target = new File(destination, source.getName());
            // Choices are keyed by the target's full path inside the destination folder.
            Object resolution = conflictResolutions.get(target.getPath());
            // When no choice is recorded the value is 0, which, like 2, copies over the existing
            // file.
            int choice = resolution instanceof Integer ? (Integer) resolution : 0;
            // A choice only matters when the name is taken; otherwise the file is copied as it is.
            if (target.exists()) {
                if (choice == 1) {
                    // A skipped file counts as neither copied nor failed.
                    continue;
                } else if (choice == 4) {
                    target = freeName(target);
                }
            }
            try {
                // With REPLACE_EXISTING, overwriting is the default; a name from freeName is not
                // taken, so nothing is replaced there.
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                copied.add(target.getPath());
            } catch (IOException e) {
                // One failed file marks the whole run as failed, but the remaining files are still
                // copied.
                success = false;
            }
        }
        // The lambda below needs an effectively final copy of success.
        boolean allCopied = success;
        // Only paths actually written are scanned, and the scan is started before the listener
        // hears the result.
        ViewBindings.rescanPaths(activity, copied, null);
        activity.runOnUiThread(() -> listener.onResult(allCopied, copied));
    }

    /** name(1).ext, name(2).ext ... the first not taken. */
    private static File freeName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name with a leading dot whole, so ".nomedia" becomes ".nomedia(1)"; with
        // "photo.jpg" and "photo(1).jpg" taken, the result is "photo(2).jpg".
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        File candidate = file;
        // Starts from the taken file itself, so the loop runs at least once.
        for (int i = 1; candidate.exists(); i++) {
            candidate = new File(file.getParent(), base + "(" + i + ")" + extension);
        }
        return candidate;
    }
}
