package com.simpleapp.gallery.models;

/**
 * A row of the widgets table: a home-screen widget showing a folder.
 */
public final class Widget {
    public int widgetId;
    public Integer id;
    public String folderPath;

    /**
     * The argument order is widgetId, id, folderPath. WidgetsDao writes the columns in the order
     * id, widget_id, folder_path.
     */
    public Widget(int widgetId, Integer id, String folderPath) {
        this.widgetId = widgetId;
        this.id = id;
        this.folderPath = folderPath;
    }
}
