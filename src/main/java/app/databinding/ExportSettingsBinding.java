package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.views.MyTextInputLayout;

/** The views of the export-settings dialog: the file name, and the folder with its frame. */
public final class ExportSettingsBinding implements ViewBinding {
    public final ScrollView root;
    public final TextInputEditText exportSettingsFilename;
    public final TextInputEditText exportSettingsPath;
    /**
     * The frame around exportSettingsPath, for its hint.
     */
    public final MyTextInputLayout exportSettingsPathHint;

    /**
     * The views are taken as they are passed in; none is checked here.
     */
    public ExportSettingsBinding(ScrollView root, TextInputEditText exportSettingsFilename, TextInputEditText exportSettingsPath,
                                 MyTextInputLayout exportSettingsPathHint) {
        this.root = root;
        this.exportSettingsFilename = exportSettingsFilename;
        this.exportSettingsPath = exportSettingsPath;
        this.exportSettingsPathHint = exportSettingsPathHint;
    }

    @Override
    public View getRoot() {
        // The ScrollView is the dialog's whole content.
        return root;
    }
}
