package pickers;

import app.ui.feedback.ClickDispatcher;
import app.activities.ActivityUiHelper;
import app.layout.StorageUtils;
import widgets.PickerView;

/** A form's folder: shown in its picker view, changed through the folder picker (ClickDispatcher 5, PickerCallback 7). */
public final class FolderPicker {
    public final ActivityUiHelper activity;
    public String path;

    public FolderPicker(ActivityUiHelper activity, String path, PickerView view) {
        this.activity = activity;
        this.path = path;
        // The view shows the humanized path, while path keeps the raw one.
        view.setText(StorageUtils.humanizePath(activity, path));
        // Registered in the constructor, so the view responds as soon as the picker exists.
        view.setOnClickListener(new ClickDispatcher(this, 5, view));
    }
}
