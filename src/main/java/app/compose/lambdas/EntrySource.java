package app.compose.lambdas;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The entries CleanupAction kind 1 clears: the paths in the app's cache folder. */
public final class EntrySource {
    public final Context context;

    public EntrySource(Context context) {
        this.context = context;
    }

    public List<String> listEntries() {
        List<String> paths = new ArrayList<>();
        File[] files = context.getCacheDir().listFiles();
        // listFiles gives null when the cache folder cannot be listed; the result is then an empty
        // list.
        if (files != null) {
            for (File file : files) {
                // Only the top level is listed; a subfolder appears as one path and is not walked.
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
