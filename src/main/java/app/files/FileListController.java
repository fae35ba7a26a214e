package app.files;

import java.util.ArrayList;

import app.activities.ActivityUiHelper;
import app.models.FileItem;

/**
 * A list of files an activity works on; once their files are gone, their media store rows are
 * removed too (MultiCallbackLambda 26).
 */
public final class FileListController {
    public final ActivityUiHelper activity;
    public final ArrayList<FileItem> items;

    /**
     * Keeps the given list itself, so later changes by the caller show here too.
     */
    public FileListController(ActivityUiHelper activity, ArrayList<FileItem> items) {
        this.activity = activity;
        this.items = items;
    }
}
