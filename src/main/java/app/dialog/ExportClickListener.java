/*
 * Checks the name typed into an export dialog, builds the target path and hands it to the caller.
 * Type 0 serves the favorites layout held in a SharedHolder, and any other type serves the
 * settings layout in ExportSettingsBinding. Both branches run the same steps: reject an empty or
 * invalid name with a toast, save the chosen folder in preferences, then either invoke the
 * callback and dismiss the dialog, or ask for confirmation first when the file already exists and
 * folder checks are on. The folder comes in as a shared Ref, so its element is read at click time
 * rather than at construction.
 */
package app.dialog;

import kotlin.text.StringsKt;
import app.databinding.ExportSettingsBinding;
import app.export.CustomizationSettings;
import app.layout.AppUtils;
import app.layout.StorageUtils;
import app.layout.ViewBindings;
import app.linecolor.ConfirmationDialog;
import app.media.SharedHolder;
import app.prefs.PrefsUtils;
import app.text.StringUtils;
import app.activities.ActivityUiHelper;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ExportClickListener implements View.OnClickListener {
    public final int type;
    public final ViewBinding binding;
    public final Object owner;
    /**
     * Shared with the dialog; element holds the folder path as a String and is read on every
     * click.
     */
    public final Ref.ObjectRef folder;
    /**
     * Receives the full path and the file name with its extension, either directly here or from
     * ExportResultLambda after the overwrite is confirmed.
     */
    public final Function2 callback;
    public final AlertDialog alertDialog;

    public ExportClickListener(ViewBinding binding, Object owner, Ref.ObjectRef folder, Function2 callback, AlertDialog alertDialog, int type) {
        this.type = type;
        this.binding = binding;
        this.owner = owner;
        this.folder = folder;
        this.callback = callback;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SharedHolder holder = (SharedHolder) this.binding;
                ExportFilenameDialog exportFilenameDialog = (ExportFilenameDialog) this.owner;
                Ref.ObjectRef folder = this.folder;
                Function2 callback = this.callback;
                AlertDialog alertDialog = this.alertDialog;
                // Held in a Ref so the confirmation lambda can read the final name, extension
                // included.
                Ref.ObjectRef filename = new Ref.ObjectRef();
                TextInputEditText filenameField = (TextInputEditText) holder.second;
                String value = StringUtils.getValue(filenameField);
                filename.element = value;
                int length = value.length();
                ActivityUiHelper activity = exportFilenameDialog.activity;
                // Checked before .txt is appended, because after that the name could never be
                // empty.
                if (length == 0) {
                    AppUtils.showToast(activity, 2131952186, 0);
                } else {
                    filename.element = filename.element + ".txt";
                    // All trailing slashes are trimmed so exactly one separator joins the parts;
                    // e.g. folder "/sdcard/Export/" and name "notes" give
                    // "/sdcard/Export/notes.txt", and folder "/" gives "/notes.txt".
                    String path = StringsKt.trimEnd((String) folder.element, '/') + "/" + filename.element;
                    if (!StringUtils.isAValidFilename(StringUtils.getFilenameFromPath(path))) {
                        AppUtils.showToast(activity, 2131952187, 0);
                    } else {
                        CustomizationSettings config = ViewBindings.getAppConfig(activity);
                        String lastFolder = (String) folder.element;
                        // The folder is saved before the existence check, so it is stored even if
                        // the user then declines the overwrite prompt.
                        PrefsUtils.putString(config.prefs, "last_exported_favorites_folder", lastFolder);
                        // With skipFolderCheck set, no lookup of an existing file is made and the
                        // callback runs at once.
                        if (exportFilenameDialog.skipFolderCheck || !StorageUtils.fileExists(activity, path, null)) {
                            callback.invoke(path, filename.element);
                            alertDialog.dismiss();
                        } else {
                            String string = activity.getString(2131952177);
                            // The overwrite message template is filled with the file name only,
                            // not the whole path.
                            String message = String.format(string, Arrays.copyOf(new Object[]{StringUtils.getFilenameFromPath(path)}, 1));
                            // ExportResultLambda types 0 and 1 behave the same: call back with the
                            // path and the name, then dismiss this dialog.
                            ExportResultLambda exportResultLambda = new ExportResultLambda(callback, path, filename, alertDialog, 0);
                            new ConfirmationDialog(activity, message, 0, 0, 0, exportResultLambda, 124);
                        }
                    }
                }
                break;
            }
            default: {
                ExportSettingsBinding settingsBinding = (ExportSettingsBinding) this.binding;
                ExportFilenameDialog exportFilenameDialog = (ExportFilenameDialog) this.owner;
                Ref.ObjectRef folder = this.folder;
                Function2 callback = this.callback;
                AlertDialog alertDialog = this.alertDialog;
                Ref.ObjectRef filename = new Ref.ObjectRef();
                TextInputEditText filenameField = (TextInputEditText) settingsBinding.exportSettingsFilename;
                String value = StringUtils.getValue(filenameField);
                filename.element = value;
                int length = value.length();
                ActivityUiHelper activity = exportFilenameDialog.activity;
                if (length == 0) {
                    AppUtils.showToast(activity, 2131952186, 0);
                } else {
                    filename.element = filename.element + ".txt";
                    String path = StringsKt.trimEnd((String) folder.element, '/') + "/" + filename.element;
                    if (!StringUtils.isAValidFilename(StringUtils.getFilenameFromPath(path))) {
                        AppUtils.showToast(activity, 2131952187, 0);
                    } else {
                        // Settings use the base config and their own preference key, so the two
                        // export kinds remember separate folders.
                        CustomizationSettings config = AppUtils.getBaseConfig(activity);
                        String lastFolder = (String) folder.element;
                        PrefsUtils.putString(config.prefs, "last_exported_settings_folder", lastFolder);
                        if (exportFilenameDialog.skipFolderCheck || !StorageUtils.fileExists(activity, path, null)) {
                            callback.invoke(path, filename.element);
                            alertDialog.dismiss();
                        } else {
                            String string = activity.getString(2131952177);
                            String message = String.format(string, Arrays.copyOf(new Object[]{StringUtils.getFilenameFromPath(path)}, 1));
                            ExportResultLambda exportResultLambda = new ExportResultLambda(callback, path, filename, alertDialog, 1);
                            new ConfirmationDialog(activity, message, 0, 0, 0, exportResultLambda, 124);
                        }
                    }
                }
                break;
            }
        }
    }
}
