package com.simpleapp.commons.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.schema.RoomSchemaDelegate;

import java.util.HashMap;


/**
 * What Room's annotation processor makes of the contacts database: the open helper over the
 * schema (RoomSchemaDelegate variant 1) and the invalidation tracker over its tables.
 */
public final class ContactsDatabase_Impl extends ContactsDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The string is the schema identity that Room compares with the one stored in the file
        // when it opens the database.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this), "2111dd29af746f78a9f3db5c1d715084");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty. Only contacts and groups
        // are tracked for invalidation.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "contacts", "groups");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when this is called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        // Both deletes run in one transaction. If either fails, setTransactionSuccessful is
        // skipped and endTransaction rolls both back.
        beginTransaction();
        try {
            database.execSQL("DELETE FROM `contacts`");
            database.execSQL("DELETE FROM `groups`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
