package lambdas;

import com.simpleapp.commons.R;

import java.io.File;
import java.util.ArrayList;

import app.layout.AppUtils;
import app.linecolor.FilePickerDialog;
import app.text.StringUtils;
import app.ui.nodes.InputDialog;
import files.FileOperations;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An action picked by kind. Kind 3 (the picker's button, the file picker) asks for a folder name and
 * creates the folder in the folder shown, then opens it. Kind 4 (paths, file operations) deletes
 * the paths.
 */
public final class ActionCallback extends Lambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ActionCallback(Object first, int kind, Object second) {
        super(0);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Any kind other than 3 is handled as kind 4.
        if (kind == 3) {
            FilePickerDialog picker = (FilePickerDialog) second;
            new InputDialog(picker.activity, R.string.create_new_folder, "", name -> {
                File folder = new File(picker.currPath, (String) name);
                // The name is checked first, so an invalid one never reaches the file system.
                if (!StringUtils.isAValidFilename((String) name)) {
                    AppUtils.showToast(picker.activity, R.string.invalid_name, 0);
                } else if (folder.exists()) {
                    AppUtils.showToast(picker.activity, R.string.name_taken, 0);
                } else if (folder.mkdirs()) {
                    picker.openFolder(folder.getPath());
                } else {
                    AppUtils.showToast(picker.activity, R.string.unknown_error_occurred, 0);
                }
                return Unit.INSTANCE;
            });
        } else {
            ((FileOperations) second).deletePaths((ArrayList<String>) first);
        }
        return Unit.INSTANCE;
    }
}
