package com.simpleapp.gallery.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.schema.RoomSchemaDelegate;
import app.media.HeaderBinding;
import app.media.TaggedHolder;

import java.util.HashMap;

/**
 * What Room's annotation processor makes of GalleryDatabase: the open helper over the schema, the
 * invalidation tracker over its tables, and one access object of each table kind.
 */
public final class GalleryDatabase_Impl extends GalleryDatabase {
    /**
     * Together with the synchronized getters below, volatile ensures each access object is built
     * once and then shared by all threads.
     */
    private volatile HeaderBinding mediaDao;
    private volatile DirectoryDao directoryDao;
    private volatile WidgetsDao widgetsDao;
    private volatile TaggedHolder favoritesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The hash is the one createAllTables stores, so an opened database is checked against it.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this), "ab52f87250e6c2262329edcee6b7240f");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These are the watched tables, with no shadow tables or views, hence the two empty maps.
        // clearAllTables empties the same five tables, so the two lists must change together.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "directories", "media", "widgets", "date_takens", "favorites");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        // All five deletes share one transaction: either every table is emptied or, on failure,
        // none is.
        beginTransaction();
        try {
            for (String table : new String[]{"directories", "media", "widgets", "date_takens", "favorites"}) {
                // Backticks quote the name. The names come only from the fixed array above.
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public synchronized HeaderBinding getMediaDao() {
        if (mediaDao == null) {
            mediaDao = new HeaderBinding(this);
        }
        return mediaDao;
    }

    @Override
    public synchronized DirectoryDao getDirectoryDao() {
        if (directoryDao == null) {
            directoryDao = new DirectoryDao(this);
        }
        return directoryDao;
    }

    @Override
    public synchronized WidgetsDao getWidgetsDao() {
        if (widgetsDao == null) {
            widgetsDao = new WidgetsDao(this);
        }
        return widgetsDao;
    }

    @Override
    public synchronized TaggedHolder getFavoritesDao() {
        if (favoritesDao == null) {
            favoritesDao = new TaggedHolder(this);
        }
        return favoritesDao;
    }
}
