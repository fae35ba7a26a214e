package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.R;

import java.io.File;

import app.layout.AppUtils;
import app.linecolor.ConfirmationDialog;
import app.screens.FileDialogState;
import app.screens.PreviewBinding;
import app.text.StringUtils;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * OK of the filename and folder dialog (type 2): checks the name, asks before overwriting an
 * existing file, then hands the path on (ConfirmLambda).
 */
public final class FilenameButtonListener implements View.OnClickListener {
    public final FileDialogState state;
    public final PreviewBinding previewBinding;
    public final Ref.ObjectRef folderPath;
    public final AlertDialog alertDialog;
    public final int type;

    public FilenameButtonListener(FileDialogState state, PreviewBinding previewBinding, Ref.ObjectRef folderPath, AlertDialog alertDialog, int type) {
        this.state = state;
        this.previewBinding = previewBinding;
        this.folderPath = folderPath;
        this.alertDialog = alertDialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        String filename = StringUtils.getValue((TextInputEditText) state.primary);
        // An empty name is refused with a toast and the dialog stays open.
        if (filename.isEmpty()) {
            AppUtils.showToast(previewBinding.activity, R.string.filename_cannot_be_empty, 0);
            return;
        }
        if (!StringUtils.isAValidFilename(filename)) {
            AppUtils.showToast(previewBinding.activity, R.string.filename_invalid_characters, 0);
            return;
        }
        // Trailing slashes of the folder are dropped so exactly one separator joins the parts:
        // "/sdcard/Pics/" and "a.jpg" give "/sdcard/Pics/a.jpg".
        String path = StringsKt.trimEnd((String) folderPath.element, '/') + "/" + filename;
        ConfirmLambda confirm = new ConfirmLambda(previewBinding, alertDialog, path);
        // An existing file is replaced only after the user agrees in the confirmation; a new path
        // goes on at once. Both ways pass true.
        if (new File(path).exists()) {
            String message = previewBinding.activity.getString(R.string.file_already_exists_overwrite, filename);
            new ConfirmationDialog(previewBinding.activity, message, 0, 0, 0, () -> confirm.invoke(true), 124);
        } else {
            confirm.invoke(true);
        }
    }
}
