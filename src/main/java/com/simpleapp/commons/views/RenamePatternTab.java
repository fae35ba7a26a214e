package com.simpleapp.commons.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.activities.ActivityUiHelper;
import app.dialogs.RenameResultAction;
import app.layout.AppUtils;
import app.compose.lambdas.MultiActionLambda;
import app.layout.RenameAction;
import app.linecolor.RenameCallback;
import app.layout.UriHelper;
import app.models.RenameMode;
import app.text.ImageHeaderParsers;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rename dialog's page for renaming by a pattern: %Y, %M, %D, %h, %m and %s take the file's
 * modified date and time, %i counts the files from 1; the extension is kept.
 */
public class RenamePatternTab extends RelativeLayout {
    /** The activity the rename dialog runs in, set when the tab is shown. */
    public ActivityUiHelper activity;
    /**
     * This is set by initTab. It must hold at least one path, since the first one's folder decides
     * where access is asked.
     */
    public ArrayList<String> paths = new ArrayList<>();
    /** The last number %i gave. */
    public int numbersCnt;

    public RenamePatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityUiHelper getActivity() {
        return activity;
    }

    /**
     * This must run before dialogConfirmed, which reads both fields.
     */
    public void initTab(ActivityUiHelper activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    /** Renames every path by the pattern through the file system; the callback hears whether that went through. */
    public void dialogConfirmed(Function1<Boolean, Unit> callback) {
        String pattern = StringUtils.getValue((TextInputEditText) findViewById(R.id.rename_pattern_value));
        if (pattern.isEmpty()) {
            AppUtils.showToast(activity, R.string.empty_name, 0);
            return;
        }
        // The counter is reset so %i starts at 1 again on every confirm. getNewPath raises it once
        // per file, in the order it is called.
        numbersCnt = 0;
        String folder = ImageHeaderParsers.getParentPath(paths.get(0));
        // A single path outside the first one's folder sends the whole set down the per-folder
        // route.
        for (String path : paths) {
            if (!ImageHeaderParsers.getParentPath(path).equals(folder)) {
                // Files of several folders are renamed one by one, each once its own folder may be
                // written (MultiActionLambda 4, then CallbackLambda 6).
                RenameCallback renamed = callback::invoke;
                activity.requestPathAccess(folder, new MultiActionLambda(this, folder, paths, renamed, 4));
                return;
            }
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(UriHelper.getFileUri(activity, path));
        }
        RenameAction rename = new RenameAction(uris, activity, paths, this, RenameMode.FILE, new RenameResultAction(this, callback));
        activity.requestPathAccess(folder, (Function1) rename);
    }

    /** The path the pattern gives the file at the path, in the same folder; null when the name would be invalid. */
    public static String getNewPath(RenamePatternTab tab, String path) {
        String pattern = StringUtils.getValue((TextInputEditText) tab.findViewById(R.id.rename_pattern_value));
        // lastModified gives 0 for a missing file, so the date fields then show the epoch in the
        // local time zone.
        Date modified = new Date(new File(path).lastModified());
        String name = pattern;
        String[][] fields = {{"%Y", "yyyy"}, {"%M", "MM"}, {"%D", "dd"}, {"%h", "HH"}, {"%m", "mm"}, {"%s", "ss"}};
        for (String[] field : fields) {
            // Each code is replaced wherever it occurs. The replacement is case-sensitive, so %M
            // (month) and %m (minutes) stay apart.
            name = name.replace(field[0], new SimpleDateFormat(field[1], Locale.getDefault()).format(modified));
        }
        // All %i in one name get the same number. The third file renamed gets 3.
        if (name.contains("%i")) {
            name = name.replace("%i", String.valueOf(++tab.numbersCnt));
        }
        String extension = ImageHeaderParsers.getFilenameExtension(path);
        // A file without an extension gets none added, so its new name is the expanded pattern
        // alone.
        if (!extension.isEmpty()) {
            name += "." + extension;
        }
        if (name.isEmpty() || !StringUtils.isAValidFilename(name)) {
            return null;
        }
        return ImageHeaderParsers.getParentPath(path) + "/" + name;
    }
}
