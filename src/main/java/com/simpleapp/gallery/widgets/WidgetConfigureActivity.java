package com.simpleapp.gallery.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.simpleapp.gallery.R;
import com.simpleapp.gallery.models.Widget;

import java.io.File;

import app.activities.ActivityUiHelper;
import app.binding.CustomizeBinding;
import app.dialog.DirectoryDialog;
import app.export.Helpers;
import app.layout.AppUtils;
import app.layout.ViewBindingFactory;
import colorpicker.ColorPickerDialog;
import extensions.DatabaseExtensionsKt;
import kotlin.Unit;

/**
 * A new home-screen folder widget's configuration: the folder row opens the folder picker, and saving stores the
 * picked folder for the widget, which is then drawn (FolderWidgetProvider) and kept. The folder name switch and the
 * text colour are saved with it, as the settings the widget update reads.
 */
public class WidgetConfigureActivity extends ActivityUiHelper {
    private CustomizeBinding binding;
    private String folderPath;
    private int textColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set first, so leaving in any way before saving tells the host to discard the new
        // widget.
        setResult(RESULT_CANCELED);
        int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Without a widget id there is nothing to configure.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        binding = (CustomizeBinding) new ViewBindingFactory(this, 14).invoke();
        setContentView(binding.getRoot());
        binding.rowB.setOnClickListener(view -> new DirectoryDialog(this, "", path -> {
            folderPath = (String) path;
            String name = new File(folderPath).getName();
            binding.textB.setText(name);
            binding.textA.setText(name);
            // Save is enabled once a folder has been picked.
            binding.button.setEnabled(true);
            return Unit.INSTANCE;
        }));
        SharedPreferences prefs = AppUtils.getConfig(this).prefs;
        binding.switchA.setOnCheckedChangeListener((view, checked) -> binding.textA.setVisibility(checked ? View.VISIBLE : View.GONE));
        // The listener is set before setChecked, so the stored value also sets the name's
        // visibility.
        binding.switchA.setChecked(prefs.getBoolean("show_widget_folder_name", true));
        updateTextColor(prefs.getInt("widget_label_color", getColor(R.color.default_widget_label_color)));
        binding.rowD.setOnClickListener(view -> new ColorPickerDialog(this, textColor, (success, color) -> {
            if (success) updateTextColor(color);
        }));
        binding.button.setOnClickListener(view -> {
            // apply writes to disk later but updates the in-memory values at once, so the widget
            // update below already reads them.
            prefs.edit().putBoolean("show_widget_folder_name", binding.switchA.isChecked()).putInt("widget_label_color", textColor).apply();
            // Copying to a local means the background work uses the folder picked at save time.
            String path = folderPath;
            Helpers.ensureBackgroundThread(() -> {
                // The row is inserted before drawing because the update redraws only widgets that
                // have a stored row.
                DatabaseExtensionsKt.getWidgetsDao(this).insert(new Widget(widgetId, null, path));
                new FolderWidgetProvider().onUpdate(getApplicationContext(), AppWidgetManager.getInstance(this), new int[]{widgetId});
                return Unit.INSTANCE;
            });
            // RESULT_OK with the id makes the host keep the widget. This does not wait for the
            // background save.
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
            finish();
        });
    }

    private void updateTextColor(int color) {
        textColor = color;
        binding.textA.setTextColor(color);
        binding.imageB.setColorFilter(color);
    }
}
