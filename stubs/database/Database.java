// Stand-in for Room's RoomDatabase under the names the generated database code uses (callbacks, currentDatabase, initInvalidationTracker, assertQueryAllowed); everything else is RoomDatabase's own.
package database;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import callbacks.DatabaseCallback;
import sqlite.SqlDatabase;

public abstract class Database extends RoomDatabase {
    public List<DatabaseCallback> callbacks;
    public SqlDatabase currentDatabase;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        callbacks = new ArrayList<>();
        if (configuration.callbacks != null) {
            for (RoomDatabase.Callback callback : configuration.callbacks) {
                if (callback instanceof DatabaseCallback) {
                    callbacks.add((DatabaseCallback) callback);
                }
            }
        }
    }

    public void initInvalidationTracker(SqlDatabase database) {
        mDatabase = database.database;
        internalInitInvalidationTracker(database.database);
    }

    public void assertQueryAllowed() {
        assertNotMainThread();
    }
}
