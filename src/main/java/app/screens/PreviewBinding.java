package app.screens;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.R;

import app.activities.ActivityUiHelper;
import app.dialog.DialogCancelListener;
import app.dialog.FilenameLambda;
import app.dialogs.DialogBuilder;
import app.extensions.StringExtensions;
import app.layout.ViewBindings;
import app.linecolor.FilePickerDialog;
import app.text.ImageHeaderParsers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The filename and folder dialog: asks for a file's name and folder, starting from path. OK hands
 * the full path to confirmAction once the app may write there (an existing file is overwritten only
 * after a confirmation); Cancel, Back or a tap outside run cancelAction, when there is one.
 */
public final class PreviewBinding {
    public final ActivityUiHelper activity;
    public final Function1 confirmAction;
    public final Function0 cancelAction;

    public PreviewBinding(ActivityUiHelper activity, String path, Function1 confirmAction, Function0 cancelAction) {
        this.activity = activity;
        this.confirmAction = confirmAction;
        this.cancelAction = cancelAction;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_filename_folder, null, false);
        TextInputEditText filename = view.findViewById(R.id.filename_value);
        TextInputEditText folder = view.findViewById(R.id.folder_value);
        FileDialogState state = new FileDialogState(filename, folder, null);
        // The folder is held in a Ref, the form Kotlin gives a captured variable that may be
        // reassigned, so both listeners share one value.
        Ref.ObjectRef folderPath = new Ref.ObjectRef();
        // For /storage/emulated/0/Pictures/a.jpg the folder starts as /storage/emulated/0/Pictures
        // and the name as a.jpg; a top-level path starts in "/".
        folderPath.element = ImageHeaderParsers.getParentPath(path);
        filename.setText(ImageHeaderParsers.getFilenameFromPath(path));
        // The field shows the formatted folder name, while folderPath keeps the real path the
        // picker opens at.
        folder.setText(StringExtensions.formatName(activity, (String) folderPath.element));
        // The picker opens at the folder's current value, read on each click rather than when the
        // dialog was built.
        folder.setOnClickListener(v -> new FilePickerDialog(activity, (String) folderPath.element, false, false, true, false,
                new FilenameLambda(state, this, folderPath, 1), 0));
        DialogBuilder builder = ViewBindings.getDialogBuilder(activity).setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        builder.setOnCancelListener(new DialogCancelListener(0, this));
        ViewBindings.setupDialogStuff(activity, view, builder, R.string.save_as, null, false, new FilenameLambda(state, this, folderPath, 0), 8);
    }
}
