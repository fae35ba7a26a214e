package com.simpleapp.gallery.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.simpleapp.commons.activities.ContributorsActivity;
import com.simpleapp.commons.activities.CustomizationActivity;
import com.simpleapp.commons.activities.FAQActivity;
import com.simpleapp.commons.activities.LicenseActivity;
import com.simpleapp.commons.activities.PurchaseActivity;
import com.simpleapp.commons.views.MyMaterialSwitch;
import com.simpleapp.gallery.R;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TreeMap;

import app.activities.ActivityUiHelper;
import app.binding.SettingsBinding;
import app.activities.FileOperationCallback;
import app.compose.lambdas.ComposeBlock;
import app.compose.lambdas.LambdaDispatcher;
import app.config.AppConfig;
import app.dialog.ExportFilenameDialog;
import app.layout.AppUtils;
import app.layout.ViewBindingFactory;
import app.layout.ViewBindings;
import app.lifecycle.ComponentHolder;
import app.toolbar.ToolbarIcon;
import content.TextContent;
import node.LongCaptureLambda;
import security.PasswordViewModel;

/**
 * The app's settings; its rows open the commons screens and switch the options the code keeps. The screen is
 * ViewBindingFactory type 10 (layout activity_settings); the binding's rows no setting stands behind stay hidden.
 */
public class SettingsActivity extends ActivityUiHelper {
    /** The licences of the libraries the gallery uses. */
    public static final long LICENSES = LongCaptureLambda.LICENSE_GLIDE | LongCaptureLambda.LICENSE_EXOPLAYER
            | LongCaptureLambda.LICENSE_SUBSAMPLING | LongCaptureLambda.LICENSE_GESTURE_VIEWS
            | LongCaptureLambda.LICENSE_CROPPER | LongCaptureLambda.LICENSE_GIF_DRAWABLE;

    private AppConfig config;
    private SettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built before setContentView, and every row, switch and the toolbar below
        // are views taken from it.
        binding = (SettingsBinding) new ViewBindingFactory(this, 10).invoke();
        setContentView(binding.getRoot());
        config = AppUtils.getConfig(this);
        setupMaterialScrollListener(binding.scrollView, binding.toolbar);
        opens(binding.rowN, CustomizationActivity.class);
        binding.rowQ.setOnClickListener(view -> new ComponentHolder(this));
        opens(binding.rowY, ContributorsActivity.class);
        binding.rowS.setOnClickListener(view -> exportSettings());
        binding.rowW.setOnClickListener(view -> {
            ArrayList<TextContent> faq = new ArrayList<>(Arrays.asList(
                    new TextContent(R.string.faq_hidden_title, R.string.faq_hidden_text),
                    new TextContent(R.string.faq_lock_title, R.string.faq_lock_text)));
            startActivity(new Intent(this, FAQActivity.class).putExtra("app_faq", faq));
        });
        binding.rowX.setOnClickListener(view ->
                startActivity(new Intent(this, LicenseActivity.class).putExtra("app_licenses", LICENSES)));
        binding.rowAb.setOnClickListener(view ->
                startActivity(new Intent(this, PurchaseActivity.class)
                        .putStringArrayListExtra(PurchaseActivity.PRODUCT_IDS, new ArrayList<>(Arrays.asList("pro_version")))
                        .putStringArrayListExtra(PurchaseActivity.FIRST_SUBSCRIPTION_IDS, new ArrayList<>(Arrays.asList("pro_monthly")))
                        .putStringArrayListExtra(PurchaseActivity.SECOND_SUBSCRIPTION_IDS, new ArrayList<>(Arrays.asList("pro_yearly")))));
        // Each switch starts from the stored value, or from the default given here when the key
        // was never written.
        toggles(binding.rowA, binding.switchA, "show_hidden_media", false);
        toggles(binding.rowB, binding.switchB, "scroll_horizontally", false);
        toggles(binding.rowC, binding.switchC, "use_recycle_bin", true);
        toggles(binding.rowD, binding.switchD, "keep_last_modified", true);
        setupAppPasswordProtection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(binding.toolbar, ToolbarIcon.Arrow, AppUtils.getBackgroundColor(this), null);
    }

    /**
     * Asks for the .txt file the settings go to (ExportFilenameDialog, settings type). From Android 10 on the system
     * creates the document (LambdaDispatcher 18; its result comes back as request 1006), before that the file is
     * written into the chosen folder (ComposeBlock 14).
     */
    private void exportSettings() {
        // Locale.US keeps the digits ASCII whatever the device language. The name only goes down
        // to the second, so two exports within one second propose the same file name.
        String name = "settings_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date()) + ".txt";
        // VERSION_CODES.Q is API 29, Android 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new ExportFilenameDialog(this, name, true, new LambdaDispatcher(18, this), 1);
        } else {
            // This branch takes the settings snapshot now, when the dialog opens; the Android 10
            // branch reads them only when the document comes back.
            new ExportFilenameDialog(this, name, false, new ComposeBlock(this, 14, exportedSettings()), 1);
        }
    }

    /** Each stored setting, by key. */
    private LinkedHashMap<String, Object> exportedSettings() {
        // The TreeMap sorts the keys alphabetically and the LinkedHashMap keeps that order, so the
        // exported file lists keys sorted. With no stored settings the map is empty.
        return new LinkedHashMap<>(new TreeMap<>(config.prefs.getAll()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives no data or no URI; then nothing is written.
        if (requestCode == 1006 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            OutputStream stream;
            try {
                stream = getContentResolver().openOutputStream(data.getData());
            } catch (FileNotFoundException e) {
                // A document that cannot be opened still reaches FileOperationCallback, with a
                // null stream.
                stream = null;
            }
            new FileOperationCallback(this, exportedSettings(), 0).invoke(stream);
        }
    }

    private void opens(View holder, Class<? extends Activity> screen) {
        holder.setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }

    private void toggles(View holder, MyMaterialSwitch toggle, String key, boolean defaultValue) {
        toggle.setChecked(config.prefs.getBoolean(key, defaultValue));
        holder.setOnClickListener(view -> {
            // The switch flips first, and the value saved is read back from it, so the switch and
            // the preference hold the same value.
            toggle.toggle();
            // apply() updates the in-memory preferences at once and writes to disk later.
            config.prefs.edit().putBoolean(key, toggle.isChecked()).apply();
        });
    }

    /** Turning the protection on asks for the password first; the app then counts as unlocked. */
    private void setupAppPasswordProtection() {
        MyMaterialSwitch toggle = binding.switchE;
        toggle.setChecked(config.getAppPasswordProtection());
        binding.rowE.setOnClickListener(view -> {
            // Turning protection off needs no password; the stored hash is left as it was.
            if (config.getAppPasswordProtection()) {
                config.setAppPasswordProtection(false);
                toggle.setChecked(false);
                return;
            }
            EditText password = new EditText(this);
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ViewBindings.setupDialogStuff(this, password, ViewBindings.getDialogBuilder(this)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // An empty password saves nothing: the dialog closes and the switch stays
                        // off.
                        if (password.getText().length() > 0) {
                            // Only the hash is stored, and it is set before the flag, so
                            // protection is never on without a hash.
                            config.setAppPasswordHash(PasswordViewModel.hash(password.getText().toString()));
                            config.setAppPasswordProtection(true);
                            // The app is marked unlocked so the password just set is not asked for
                            // straight away.
                            AppUtils.getAppLockManager(this).unlock();
                            toggle.setChecked(true);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null), R.string.set_password, null, true, null, 0);
        });
    }
}
