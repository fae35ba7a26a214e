package com.simpleapp.gallery.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import com.simpleapp.gallery.models.Widget;

import app.activities.ActivityUiHelper;
import app.dialog.DirectoryDialog;
import app.export.Helpers;
import extensions.DatabaseExtensionsKt;
import kotlin.Unit;

/**
 * A new home-screen folder widget's configuration: the folder picked in the folder picker is stored for the
 * widget, which is then drawn (FolderWidgetProvider) and kept.
 */
public class WidgetConfigureActivity extends ActivityUiHelper {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        new DirectoryDialog(this, "", path -> {
            Helpers.ensureBackgroundThread(() -> {
                DatabaseExtensionsKt.getWidgetsDao(this).insert(new Widget(widgetId, null, (String) path));
                new FolderWidgetProvider().onUpdate(getApplicationContext(), AppWidgetManager.getInstance(this), new int[]{widgetId});
                return Unit.INSTANCE;
            });
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
            finish();
            return Unit.INSTANCE;
        });
    }
}
