package com.simpleapp.gallery.databases;

import android.database.Cursor;

import com.simpleapp.gallery.models.Directory;

import java.util.List;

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
        // COLLATE NOCASE makes the match ignore ASCII letter case, so two paths that differ only
        // in case find the same row.
        QueryStatement statement = QueryStatement.acquire(1, "SELECT thumbnail FROM directories WHERE path = ? COLLATE NOCASE");
        statement.bindString(1, path);
        database.assertNotMainThread();
        Cursor cursor = database.query(statement, null);
        try {
            // Only the first matching row counts, and no row gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** Stores the folders found on the storage, each with its cover, where the folder widgets look them up (MultiActionTask 4). */
    public void insertAll(List<Directory> directories) {
        database.assertNotMainThread();
        // INSERT OR REPLACE means a folder stored again replaces its row instead of failing on the
        // key. Each folder is a separate statement, and an empty list writes nothing.
        for (Directory directory : directories) {
            database.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO directories (path, thumbnail, filename, media_count, last_modified, date_taken, size, location, media_types, sort_value) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{directory.path, directory.thumbnail, directory.name, directory.mediaCount, directory.modified, directory.taken, directory.size, directory.location, directory.types, directory.sortValue});
        }
    }
}
