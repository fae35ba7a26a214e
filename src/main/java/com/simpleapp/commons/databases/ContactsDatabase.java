package com.simpleapp.commons.databases;

import database.Database;

/** The commons contacts database (schema: app.database.schema.RoomSchemaDelegate, variant 1); Room builds ContactsDatabase_Impl for it. */
public abstract class ContactsDatabase extends Database {
}
