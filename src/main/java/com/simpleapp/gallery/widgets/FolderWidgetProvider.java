package com.simpleapp.gallery.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.export.Helpers;
import app.gallery.jobs.MultiActionTask;

/**
 * The home-screen folder widget: each update redraws the stored widgets among the given ids (the folder's
 * cover, its name, a tap opening the folder) off the main thread, through MultiActionTask 4.
 */
public class FolderWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // onUpdate runs on the main thread, and database access asserts it is not there, hence the
        // background thread.
        Helpers.ensureBackgroundThread(() -> new MultiActionTask(context, appWidgetIds, appWidgetManager, null, 4).invoke());
    }
}
