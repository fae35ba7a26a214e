package com.simpleapp.gallery.databases;

import database.Database;

/**
 * Access to the widgets table; its reader queries the database it holds.
 */
public final class WidgetsDao {
    public final Database database;

    public WidgetsDao(Database database) {
        this.database = database;
    }
}
