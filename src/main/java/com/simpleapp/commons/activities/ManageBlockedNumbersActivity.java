package com.simpleapp.commons.activities;

import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.activities.BlockedNumbersViewModel;
import app.dialogs.DialogBuilder;
import app.export.CustomizationSettings;
import app.gallery.jobs.MultiActionTask;
import app.layout.StorageUtils;
import app.layout.ViewBindings;
import app.compose.lambdas.LambdaDispatcher;
import app.layout.AppUtils;
import app.ui.coroutines.TaskDispatcher;
import base.BaseComponentActivity;
import holders.ConfigHolder;
import com.simpleapp.commons.R;
import models.TextContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/** The commons screen of the system's blocked numbers: list, add, edit, delete, import, export, blocking settings. */
public final class ManageBlockedNumbersActivity extends BaseComponentActivity implements ConfigHolder {
    /** Compose's stability marker, under the names the compiled callers read. */
    public static final int staticFlag = 0;
    /**
     * All of these equal 0.
     */
    public static final int v0 = staticFlag;
    public static final int staticMarker = staticFlag;

    /**
     * The ViewModel is created on first getValue() and kept in the store across configuration
     * changes. viewModel below is the same Lazy.
     */
    public final Lazy u0 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BlockedNumbersViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    public final Lazy viewModel = u0;
    /**
     * The config is built on first getConfig(), not at construction.
     */
    public final Lazy config = LazyKt.lazy(new TaskDispatcher(22, this));

    /** The screen is Compose content: LambdaDispatcher 22 is its root. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.compose.ui.platform.ComposeView content = new androidx.compose.ui.platform.ComposeView(this);
        content.setContent((kotlin.jvm.functions.Function2) new c0.b_2(new LambdaDispatcher(22, this), true, 1140578346));
        setContentView(content);
    }

    /** The list is read again each time the screen shows (numbers may have changed elsewhere meanwhile). */
    @Override
    protected void onResume() {
        super.onResume();
        ((BlockedNumbersViewModel) u0.getValue()).refresh();
    }

    @Override
    public Object getConfig() {
        return config.getValue();
    }

    /**
     * The launchers are registered as field initialisers, because registering after the activity
     * has started throws.
     */
    private final ActivityResultLauncher<String[]> importLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::importBlockedNumbers);
    /**
     * The role result is ignored. The role is checked again the next time it is needed.
     */
    private final ActivityResultLauncher<android.content.Intent> roleLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            });

    /** Picks a text file whose numbers (separated by commas, semicolons or line breaks) get blocked. */
    public void tryImportBlockedNumbers() {
        try {
            importLauncher.launch(new String[]{"text/plain"});
        } catch (ActivityNotFoundException e) {
            AppUtils.toast(this, R.string.no_app_found, 1);
        }
    }

    private void importBlockedNumbers(Uri uri) {
        // A null uri means the picker was cancelled.
        if (uri == null) {
            return;
        }
        // This is seeded with the numbers already blocked, so repeats in the file or in the list
        // are skipped. Matching is exact, so "+1 555" and "+1555" differ.
        Set<String> blocked = new HashSet<>();
        for (Object number : AppUtils.getBlockedNumbers(this)) {
            blocked.add(((TextContent) number).number);
        }
        int added = 0;
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            String text = new String(input.readAllBytes(), StandardCharsets.UTF_8);
            // Runs of separators split as one, so "1,,2\r\n3" gives 1, 2 and 3. Entries that are
            // empty after trimming are skipped.
            for (String entry : text.split("[,;\\r\\n]+")) {
                String number = entry.trim();
                if (!number.isEmpty() && blocked.add(number)) {
                    AppUtils.addBlockedNumber(this, number);
                    added++;
                }
            }
        } catch (Exception e) {
            // Numbers added before a failure stay blocked, and the summary toast is not shown.
            AppUtils.showToast(this, String.valueOf(e.getMessage()), 1);
            return;
        }
        // Success is reported only when at least one new number was added.
        AppUtils.toast(this, added > 0 ? R.string.importing_successful : R.string.no_entries_for_importing, 0);
    }

    /**
     * Asks for a file name, in the folder the last export used (else internal storage), and writes the blocked
     * numbers into that .txt file; MultiActionTask's last case remembers the folder and closes the dialog.
     */
    public void tryExportBlockedNumbers() {
        // With nothing to export, no dialog opens.
        if (AppUtils.getBlockedNumbers(this).isEmpty()) {
            AppUtils.toast(this, R.string.no_entries_for_exporting, 0);
            return;
        }
        String lastFolder = ((CustomizationSettings) getConfig()).prefs.getString("last_blocked_numbers_export_path", "");
        // The last folder is reused only if it still exists as a directory.
        String folder = new File(lastFolder).isDirectory() ? lastFolder : AppUtils.getInternalStoragePath(this);
        EditText filename = new EditText(this);
        filename.setHint(R.string.filename);
        // Hyphens stand in for colons, which FAT storage rejects in file names. Locale.US keeps
        // the digits ASCII.
        filename.setText("blocked_numbers_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()));
        // The OK listener is set after the dialog is shown, so an empty name keeps the dialog open
        // instead of dismissing it.
        DialogBuilder builder = ViewBindings.getAlertDialogBuilder(this).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null);
        builder.setMessage(StorageUtils.humanizePath(this, folder));
        ViewBindings.setupDialogStuff(this, filename, builder, R.string.export_blocked_numbers_title, null, false, shown -> {
            AlertDialog dialog = (AlertDialog) shown;
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
                String name = filename.getText().toString().trim();
                if (name.isEmpty()) {
                    AppUtils.toast(this, R.string.empty_name, 0);
                    return;
                }
                Function1<File, Unit> write = file -> {
                    try (OutputStream output = new FileOutputStream(file)) {
                        exportBlockedNumbers(output);
                        AppUtils.toast(this, R.string.exporting_successful, 0);
                    } catch (Exception e) {
                        AppUtils.showToast(this, String.valueOf(e.getMessage()), 1);
                    }
                    return Unit.INSTANCE;
                };
                // ".txt" is always appended, so a name of "x.txt" becomes "x.txt.txt".
                new MultiActionTask(this, new File(folder, name + ".txt"), write, dialog, 9).invoke();
            });
            return Unit.INSTANCE;
        }, 24);
    }

    /** Writes the blocked numbers as they were entered, separated by commas. */
    public void exportBlockedNumbers(OutputStream output) throws java.io.IOException {
        ArrayList<String> numbers = new ArrayList<>();
        for (Object number : AppUtils.getBlockedNumbers(this)) {
            numbers.add(((TextContent) number).number);
        }
        // One line with no trailing comma. Import splits on commas, so it reads this file back.
        output.write(String.join(",", numbers).getBytes(StandardCharsets.UTF_8));
    }

    /** Asks to become the call screening app (the caller id app) where the system offers that role and the app lacks it. */
    public void maybeSetDefaultCallerIdApp() {
        // RoleManager needs API 29, so nothing is asked below that.
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = getSystemService(RoleManager.class);
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING)
                    && !roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
                roleLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING));
            }
        }
    }

    /**
     * The system's list matches numbers exactly, so entries with a "*" wildcard only take effect
     * when this app screens the calls: it asks for that role.
     */
    public void handleWildcardNumbers() {
        maybeSetDefaultCallerIdApp();
    }
}
