/*
 * Builds and shows the export filename dialog: type 1 uses the settings layout with a text field
 * for the folder, and any other type uses the favorites layout with text views. Each branch picks
 * a start folder and inflates its layout. It then finds five child views in a fixed order,
 * throwing a NullPointerException that names the first one missing, fills the fields and passes
 * the dialog setup to ViewBindings.setupDialogStuff. The folder is kept in a Ref.ObjectRef shared
 * with the folder click handler and the MultiActionLambda, and the public activity and
 * skipFolderCheck fields are read later by ExportClickListener.
 */
package app.dialog;

import kotlin.text.StringsKt;
import app.callbacks.ClickCallback;
import app.compose.lambdas.MultiActionLambda;
import app.databinding.ExportSettingsBinding;
import app.layout.AppUtils;
import app.layout.StorageUtils;
import app.layout.ViewBindings;
import app.media.SharedHolder;
import app.activities.ActivityUiHelper;
import app.dialogs.DialogBuilder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.views.MyTextInputLayout;
import com.simpleapp.commons.views.MyTextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ExportFilenameDialog {
    public final ActivityUiHelper activity;
    /**
     * When true the folder row is neither filled nor made clickable, and the export click skips
     * the overwrite check.
     */
    public final boolean skipFolderCheck;

    public ExportFilenameDialog(ActivityUiHelper activity, String defaultFilename, boolean skipFolderCheck, Function2 callback, int type) {
        // Both final fields are assigned first in each branch, before any view lookup can throw.
        switch (type) {
            case 1: {
                this.activity = activity;
                this.skipFolderCheck = skipFolderCheck;
                String lastFolder = AppUtils.getBaseConfig(activity).prefs.getString("last_exported_settings_folder", "");
                Ref.ObjectRef folder = new Ref.ObjectRef();
                // Falls back to the internal storage path when no folder was saved or the saved
                // one no longer exists; an empty saved string short-circuits, so fileExists is not
                // called for it.
                folder.element = lastFolder.length() <= 0 || !StorageUtils.fileExists(activity, lastFolder, null) ? AppUtils.getInternalStoragePath(activity) : lastFolder;
                // Inflated without a parent; the ScrollView root is later passed to
                // setupDialogStuff as the dialog content.
                View view = activity.getLayoutInflater().inflate(2131558493, null, false);
                // id of the view checked last, reported if it is missing
                int missingId = 2131362353;
                TextInputEditText filenameField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362353);
                // Lookups are nested so each runs only if the previous one succeeded, and
                // missingId is advanced just before each check; if the folder field is absent, for
                // example, the fourth id is reported.
                if (filenameField != null) {
                    missingId = 2131362354;
                    if ((MyTextInputLayout) ViewBindings.findChildViewById(view, 2131362354) != null) {
                        missingId = 2131362355;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362355) != null) {
                            missingId = 2131362356;
                            TextInputEditText folderField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362356);
                            if (folderField != null) {
                                missingId = 2131362357;
                                MyTextInputLayout folderLayout = (MyTextInputLayout) ViewBindings.findChildViewById(view, 2131362357);
                                if (folderLayout != null) {
                                    // The cast assumes the layout's top view is a ScrollView.
                                    ScrollView root = (ScrollView) view;
                                    ExportSettingsBinding binding = new ExportSettingsBinding(root, filenameField, folderField, folderLayout);
                                    // A trailing .txt is stripped because ExportClickListener
                                    // appends it again; a default name without that suffix is
                                    // shown unchanged.
                                    filenameField.setText(StringsKt.removeSuffix(defaultFilename, ".txt"));
                                    if (skipFolderCheck) {
                                        com.bumptech.glide.d_2.j(folderLayout);
                                    } else {
                                        folderField.setText(StorageUtils.humanizePath(activity, (String) folder.element));
                                        // The click handler receives the same folder Ref and the
                                        // binding, so any value it puts in element is what
                                        // ExportClickListener reads on confirm.
                                        folderField.setOnClickListener(new ClickCallback(this, folder, binding, 6));
                                    }
                                    DialogBuilder builder = ViewBindings.getAlertDialogBuilder(activity).setPositiveButton(2131952739, null).setNegativeButton(2131951847, null);
                                    // The MultiActionLambda receives the binding, this dialog, the
                                    // folder Ref and the callback; its type is 13 here and 7 in
                                    // the favorites branch.
                                    ViewBindings.setupDialogStuff(activity, root, builder, 2131952083, null, false,
                                            new MultiActionLambda(binding, this, folder, callback, 13), 24);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup fails; the resource name of missingId points the
                // error at the absent view.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                this.activity = activity;
                this.skipFolderCheck = skipFolderCheck;
                // Favorites read their folder from the app config under a key separate from the
                // one settings exports use.
                String favoritesFolder = ViewBindings.getAppConfig(activity).prefs.getString("last_exported_favorites_folder", "");
                Ref.ObjectRef folder = new Ref.ObjectRef();
                folder.element = favoritesFolder.length() <= 0 || !StorageUtils.fileExists(activity, favoritesFolder, null) ? AppUtils.getInternalStoragePath(activity) : favoritesFolder;
                View view = activity.getLayoutInflater().inflate(2131558492, null, false);
                // id of the view checked last, reported if it is missing
                int missingId = 2131362347;
                TextInputEditText filenameField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362347);
                if (filenameField != null) {
                    missingId = 2131362348;
                    if ((MyTextInputLayout) ViewBindings.findChildViewById(view, 2131362348) != null) {
                        missingId = 2131362349;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362349) != null) {
                            missingId = 2131362350;
                            MyTextView folderView = (MyTextView) ViewBindings.findChildViewById(view, 2131362350);
                            if (folderView != null) {
                                missingId = 2131362351;
                                MyTextView folderHint = (MyTextView) ViewBindings.findChildViewById(view, 2131362351);
                                if (folderHint != null) {
                                    ScrollView root = (ScrollView) view;
                                    // second holds the filename field, which ExportClickListener
                                    // type 0 reads back from this holder.
                                    SharedHolder binding = new SharedHolder(root, filenameField, folderView, folderHint);
                                    filenameField.setText(StringsKt.removeSuffix(defaultFilename, ".txt"));
                                    if (skipFolderCheck) {
                                        com.bumptech.glide.d_2.j(folderHint);
                                        com.bumptech.glide.d_2.j(folderView);
                                    } else {
                                        folderView.setText(StorageUtils.humanizePath(activity, (String) folder.element));
                                        // Type 2 here, versus 6 in the settings branch, with the
                                        // SharedHolder in place of ExportSettingsBinding.
                                        folderView.setOnClickListener(new ClickCallback(this, folder, binding, 2));
                                    }
                                    DialogBuilder builder = ViewBindings.getAlertDialogBuilder(activity).setPositiveButton(2131952739, null).setNegativeButton(2131951847, null);
                                    ViewBindings.setupDialogStuff(activity, root, builder, 2131952082, null, false,
                                            new MultiActionLambda(binding, this, folder, callback, 7), 24);
                                    return;
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
