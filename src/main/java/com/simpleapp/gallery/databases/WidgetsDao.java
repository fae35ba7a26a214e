package com.simpleapp.gallery.databases;

import com.simpleapp.gallery.models.Widget;

import database.Database;

/**
 * Access to the widgets table; its reader queries the database it holds.
 */
public final class WidgetsDao {
    public final Database database;

    public WidgetsDao(Database database) {
        this.database = database;
    }

    /** Stores the folder a home-screen widget shows (the widget's configuration step). */
    public void insert(Widget widget) {
        database.assertNotMainThread();
        // This is a plain INSERT, unlike the directories' INSERT OR REPLACE, so a clash on a
        // unique column fails instead of replacing the row.
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO widgets (id, widget_id, folder_path) VALUES (?, ?, ?)",
                new Object[]{widget.id, widget.widgetId, widget.folderPath});
    }
}
