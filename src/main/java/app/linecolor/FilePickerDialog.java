package app.linecolor;

import app.ui.feedback.ClickDispatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.MyFloatingActionButton;
import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MyTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.activities.ActivityUiHelper;
import app.baseadapters.FileItemsAdapter;
import app.dialogs.DialogBuilder;
import app.extensions.FileExtensions;
import app.layout.AppUtils;
import app.layout.StorageUtils;
import app.layout.ViewBindings;
import app.models.FileItem;
import app.text.ImageHeaderParsers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Browses folders from currPath and hands the picked path to the callback: a tapped file when
 * pickFile is set, else the folder shown when OK is pressed. A tap on a folder opens it, a tap on
 * the path above the list opens the parent folder; hidden entries show only with showHidden.
 * Kotlin's default-argument form: mask bit 3 leaves showHidden off.
 */
public final class FilePickerDialog {
    public final ActivityUiHelper activity;
    public String currPath;
    public final boolean pickFile;
    public final boolean showHidden;
    public final Function1 callback;
    public final View view;
    public final MyFloatingActionButton fab;
    public AlertDialog dialog;

    public FilePickerDialog(ActivityUiHelper activity, String currPath, boolean pickFile, boolean showHidden, boolean showFAB,
                            boolean canAddShowHiddenButton, Function1 callback, int defaultsMask) {
        this.activity = activity;
        // A path that is not an existing folder, such as a file or a missing path, falls back to
        // the internal storage root.
        this.currPath = new File(currPath).isDirectory() ? currPath : AppUtils.getInternalStoragePath(activity);
        this.pickFile = pickFile;
        // Mask bit 8 turns showHidden off whatever the argument says.
        this.showHidden = (defaultsMask & 8) == 0 && showHidden;
        this.callback = callback;
        view = activity.getLayoutInflater().inflate(R.layout.dialog_file_picker, null, false);
        fab = view.findViewById(R.id.filepicker_fab);
        fab.setVisibility(showFAB ? View.VISIBLE : View.GONE);
        fab.setOnClickListener(new ClickDispatcher(this, 6, fab));
        ((MyRecyclerView) view.findViewById(R.id.filepicker_list)).setLayoutManager(new LinearLayoutManager(activity));
        view.findViewById(R.id.filepicker_current_path).setOnClickListener(v -> {
            // At "/" there is no parent, so the tap does nothing. The field is read here, so the
            // check follows the folder currently shown.
            if (!this.currPath.equals("/")) {
                openFolder(ImageHeaderParsers.getParentPath(this.currPath));
            }
        });
        DialogBuilder builder = ViewBindings.getDialogBuilder(activity).setNegativeButton(R.string.cancel, null);
        if (!pickFile) {
            // OK reports the folder shown at the moment of the tap, not the starting path.
            builder.setPositiveButton(R.string.ok, (shown, which) -> callback.invoke(this.currPath));
        }
        // This callback runs inside setupDialogStuff right after show(), so dialog is set before
        // any list tap can dismiss it.
        ViewBindings.setupDialogStuff(activity, view, builder, pickFile ? R.string.select_file : R.string.select_folder, null,
                true, shown -> {
                    dialog = (AlertDialog) shown;
                    return Unit.INSTANCE;
                }, 0);
        // The list is filled only after the dialog is shown; the folder view was inflated earlier,
        // so it is there to fill.
        openFolder(this.currPath);
    }

    /** Shows the entries of the folder, folders first, each by name. */
    public void openFolder(String path) {
        currPath = path;
        ((MyTextView) view.findViewById(R.id.filepicker_current_path)).setText(StorageUtils.humanizePath(activity, path));
        ArrayList<FileItem> items = new ArrayList<>();
        // An unreadable folder lists as empty, but it still becomes currPath.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                // When picking a file, both files and folders are listed; otherwise only folders
                // are.
                if ((showHidden || !file.getName().startsWith(".")) && (pickFile || file.isDirectory())) {
                    items.add(FileExtensions.toFileItem(activity, file));
                }
            }
        }
        Collections.sort(items);
        ((MyRecyclerView) view.findViewById(R.id.filepicker_list)).setAdapter(new FileItemsAdapter(activity, items, item -> {
            FileItem picked = (FileItem) item;
            if (picked.isDirectory) {
                openFolder(picked.path);
            } else {
                // The callback gets the path before the dialog closes.
                callback.invoke(picked.path);
                dialog.dismiss();
            }
            return Unit.INSTANCE;
        }));
    }
}
