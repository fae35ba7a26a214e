package com.simpleapp.commons.databases;

import android.content.Context;

import androidx.room.Room;

import database.Database;

/** The commons contacts database (schema: app.database.schema.RoomSchemaDelegate, variant 1); Room builds ContactsDatabase_Impl for it. */
public abstract class ContactsDatabase extends Database {
    private static ContactsDatabase instance;

    /** The one database of the application, built on first use. */
    public static synchronized ContactsDatabase getInstance(Context context) {
        // This is synchronized so that two threads arriving first cannot build two databases. The
        // application context keeps the singleton from holding an activity.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), ContactsDatabase.class, "local_contacts.db").build();
        }
        return instance;
    }
}
