package com.simpleapp.gallery.databases;

import android.database.Cursor;

import database.Database;
import database.QueryStatement;

/**
 * Access to the directories table; no method may run on the main thread.
 */
public final class DirectoryDao {
    public final Database database;

    public DirectoryDao(Database database) {
        this.database = database;
    }

    /**
     * The cover thumbnail stored for a folder, or null when the folder has no row.
     */
    public final String getDirectoryThumbnail(String path) {
        QueryStatement statement = QueryStatement.acquire(1, "SELECT thumbnail FROM directories WHERE path = ? COLLATE NOCASE");
        statement.bindString(1, path);
        database.assertNotMainThread();
        Cursor cursor = database.query(statement, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
