package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.activities.ActivityUiHelper;
import app.databinding.ExportSettingsBinding;
import app.layout.StorageUtils;
import app.linecolor.FilePickerDialog;
import app.media.SharedHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * A tap on the folder of an export dialog: a folder picker opens at the folder, and the folder
 * picked becomes the export folder and is shown. Type 2 serves the favourites dialog (folder in
 * the holder's third view), type 6 the settings dialog.
 */
public final class ClickCallback implements View.OnClickListener {
    public final Object owner;
    public final Ref.ObjectRef folder;
    public final ViewBinding binding;
    public final int type;

    public ClickCallback(Object owner, Ref.ObjectRef folder, ViewBinding binding, int type) {
        this.owner = owner;
        this.folder = folder;
        this.binding = binding;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The tapped view's context must be an ActivityUiHelper, or this cast throws.
        ActivityUiHelper activity = (ActivityUiHelper) view.getContext();
        // The view is chosen before the picker opens. Type 2 needs a SharedHolder binding and any
        // other type an ExportSettingsBinding, or the cast throws.
        TextView folderView = type == 2 ? (TextView) ((SharedHolder) binding).third : ((ExportSettingsBinding) binding).exportSettingsPath;
        new FilePickerDialog(activity, (String) folder.element, false, false, true, false, path -> {
            // folder is a shared Ref, so its holders see the picked path, and the next tap opens
            // the picker there.
            folder.element = path;
            folderView.setText(StorageUtils.humanizePath(activity, (String) path));
            return Unit.INSTANCE;
        }, 0);
    }
}
