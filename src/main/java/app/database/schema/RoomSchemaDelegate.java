/*
 * Supplies the SQL schema and lifecycle hooks for one of two databases, chosen by which
 * constructor builds the object: the gallery database with five tables or the contacts database
 * with two. The methods that use database cast it to the gallery class when variant is 0 and to
 * the contacts class otherwise, so variant and the runtime type of database must agree; both are
 * final and set together only in the constructors. createAllTables issues the CREATE statements
 * and writes a fixed identity row, dropAllTables removes the data tables, and onValidateSchema
 * rebuilds each table's expected layout in code and compares it with what TableSchema.read finds
 * in the open database. onCreate, onOpen and dropAllTables each walk the database object's
 * callbacks list, and onOpen also hands the connection to that object and its invalidation
 * tracker.
 */
package app.database.schema;

import openhelper.OpenHelperDelegate;

import androidx.room.RoomOpenHelper.ValidationResult;

import database.Database;

import tableinfo.ColumnSchema;
import tableinfo.IndexSchema;
import tableinfo.TableSchema;

import callbacks.DatabaseCallback;

import tasks.CallbackTask;

import migration.MigrationHelper;

import sqlite.SqlDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RoomSchemaDelegate extends OpenHelperDelegate {
    // 0 = gallery database, 1 = contacts database
    public final int variant;
    /**
     * Held as the general Database type; each branch casts it back to the concrete class its
     * constructor accepted, so a ClassCastException could only arise if this field and variant
     * disagreed.
     */
    public final Database database;

    public RoomSchemaDelegate(com.simpleapp.commons.databases.ContactsDatabase_Impl database) {
        // Only the first superclass argument differs between the two constructors; the second is 2
        // in both.
        super(4, 2);
        // Any value other than 0 falls into the default branch of every switch below, so this 1
        // selects the contacts schema.
        this.variant = 1;
        this.database = database;
    }

    public RoomSchemaDelegate(com.simpleapp.gallery.databases.GalleryDatabase_Impl database) {
        super(10, 2);
        // Variant 0 selects the gallery case in every switch below.
        this.variant = 0;
        this.database = database;
    }

    @Override
    public final void createAllTables(SqlDatabase processor) {
        // Each table is created and then its unique index; because of IF NOT EXISTS, a table that
        // already exists keeps its current layout even if it differs from this statement, and that
        // difference is what onValidateSchema reports.
        switch (this.variant) {
            case 0:
                // Every gallery column except the AUTOINCREMENT id is NOT NULL with no default, so
                // an insert must supply a value for each of them or SQLite rejects it.
                processor.execSql("CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
                processor.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)");
                processor.execSql("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `media_store_id` INTEGER NOT NULL)");
                processor.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
                processor.execSql("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, `folder_path` TEXT NOT NULL)");
                processor.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
                processor.execSql("CREATE TABLE IF NOT EXISTS `date_takens` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `date_taken` INTEGER NOT NULL, `last_fixed` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL)");
                processor.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_date_takens_full_path` ON `date_takens` (`full_path`)");
                processor.execSql("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL)");
                processor.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_full_path` ON `favorites` (`full_path`)");
                // room_master_table holds one row with id 42; INSERT OR REPLACE overwrites that
                // row instead of adding another when this method runs again, and each variant
                // writes its own fixed identity string.
                processor.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                processor.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab52f87250e6c2262329edcee6b7240f')");
                break;
            default:
                // Apart from the id key, photo and ringtone are the only contacts columns without
                // NOT NULL, which is why they are the ones given false as the last ColumnSchema
                // argument in onValidateSchema.
                processor.execSql("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `relations` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
                processor.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
                processor.execSql("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
                processor.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
                processor.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                processor.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2111dd29af746f78a9f3db5c1d715084')");
        }
    }

    @Override
    public final void dropAllTables(SqlDatabase processor) {
        // Only the data tables are dropped and room_master_table stays; SQLite removes a table's
        // indexes together with the table, so no DROP INDEX statements are needed.
        switch (this.variant) {
            case 0:
                processor.execSql("DROP TABLE IF EXISTS `directories`");
                processor.execSql("DROP TABLE IF EXISTS `media`");
                processor.execSql("DROP TABLE IF EXISTS `widgets`");
                processor.execSql("DROP TABLE IF EXISTS `date_takens`");
                processor.execSql("DROP TABLE IF EXISTS `favorites`");

                // A null list skips the loop; each element only has getClass called on it, so
                // nothing is run per callback, while a null element would throw
                // NullPointerException.
                List<DatabaseCallback> dropCallbacks = (((com.simpleapp.gallery.databases.GalleryDatabase_Impl) this.database).callbacks);
                if (dropCallbacks != null) for (DatabaseCallback dropCallback : dropCallbacks) {
                    dropCallback.getClass();
                }
                break;
            default:
                processor.execSql("DROP TABLE IF EXISTS `contacts`");
                processor.execSql("DROP TABLE IF EXISTS `groups`");

                // Same walk over the contacts database's callbacks, with the same handling of a
                // null list or element.
                List<DatabaseCallback> contactsDropCallbacks = (((com.simpleapp.commons.databases.ContactsDatabase_Impl) this.database).callbacks);
                if (contactsDropCallbacks != null) for (DatabaseCallback dropCallback : contactsDropCallbacks) {
                    dropCallback.getClass();
                }
        }
    }

    @Override
    public final void onCreate(SqlDatabase processor) {
        // A callback task is handed to a new single-thread executor once for each registered
        // callback, which shuts down after it, so an empty or null list starts no tasks.
        switch (this.variant) {
            case 0:
                // Each callback gets its own executor, and shutdown lets the already queued task
                // run while refusing new ones, so onCreate returns without waiting for any task;
                // the task is built from the constant 1 alone and never receives the callback
                // object.
                List<DatabaseCallback> createCallbacks = (((com.simpleapp.gallery.databases.GalleryDatabase_Impl) this.database).callbacks);
                if (createCallbacks != null) for (DatabaseCallback createCallback : createCallbacks) {
                    createCallback.getClass();
                    ExecutorService es = Executors.newSingleThreadExecutor();
                    es.execute(new CallbackTask(1));
                    es.shutdown();
                }
                break;
            default:
                // The contacts branch repeats the gallery one, one executor and one task per
                // callback.
                List<DatabaseCallback> contactsCreateCallbacks = (((com.simpleapp.commons.databases.ContactsDatabase_Impl) this.database).callbacks);
                if (contactsCreateCallbacks != null) for (DatabaseCallback createCallback : contactsCreateCallbacks) {
                    createCallback.getClass();
                    ExecutorService es = Executors.newSingleThreadExecutor();
                    es.execute(new CallbackTask(1));
                    es.shutdown();
                }
        }
    }

    @Override
    public final void onOpen(SqlDatabase processor) {
        // The database object first records processor as its current connection and then
        // initializes its invalidation tracker with that same connection; the callbacks list is
        // walked afterwards, with getClass called on each element as in dropAllTables.
        switch (this.variant) {
            case 0:
                ((com.simpleapp.gallery.databases.GalleryDatabase_Impl) this.database).currentDatabase = processor;
                ((com.simpleapp.gallery.databases.GalleryDatabase_Impl) this.database).initInvalidationTracker(processor);

                List<DatabaseCallback> openCallbacks = (((com.simpleapp.gallery.databases.GalleryDatabase_Impl) this.database).callbacks);
                if (openCallbacks != null) for (DatabaseCallback openCallback : openCallbacks) {
                    openCallback.getClass();
                }
                break;
            default:
                ((com.simpleapp.commons.databases.ContactsDatabase_Impl) this.database).currentDatabase = processor;
                ((com.simpleapp.commons.databases.ContactsDatabase_Impl) this.database).initInvalidationTracker(processor);

                List<DatabaseCallback> contactsOpenCallbacks = (((com.simpleapp.commons.databases.ContactsDatabase_Impl) this.database).callbacks);
                if (contactsOpenCallbacks != null) for (DatabaseCallback openCallback : contactsOpenCallbacks) {
                    openCallback.getClass();
                }
        }
    }

    @Override
    public final void onPreMigrate(SqlDatabase processor) {
        // Both branches make the same call, so the variant makes no difference to what happens
        // before a migration.
        switch (this.variant) {
            case 0:
                MigrationHelper.beforeMigrate(processor);
                break;
            default:
                MigrationHelper.beforeMigrate(processor);
        }
    }

    /**
     * Checks the tables in the order createAllTables creates them and returns at the first
     * mismatch, so later tables are never read; for example, if media lacked media_store_id,
     * directories would pass, media would fail, and widgets, date_takens and favorites would be
     * skipped. The result is true with a null message only when every table matches.
     */
    @Override
    public final ValidationResult onValidateSchema(SqlDatabase processor) {
        switch (this.variant) {
            case 0:
                // Each map is keyed by column name and sized to the table's column count, here 11.
                // The last ColumnSchema argument is true exactly where the CREATE statement says
                // NOT NULL, and only id gets 1 as its first argument, so a column change in
                // createAllTables needs the same change here.
                HashMap columns = new HashMap<>(11);
                columns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                columns.put("path", new ColumnSchema(0, 1, "path", "TEXT", null, true));
                columns.put("thumbnail", new ColumnSchema(0, 1, "thumbnail", "TEXT", null, true));
                columns.put("filename", new ColumnSchema(0, 1, "filename", "TEXT", null, true));
                columns.put("media_count", new ColumnSchema(0, 1, "media_count", "INTEGER", null, true));
                columns.put("last_modified", new ColumnSchema(0, 1, "last_modified", "INTEGER", null, true));
                columns.put("date_taken", new ColumnSchema(0, 1, "date_taken", "INTEGER", null, true));
                columns.put("size", new ColumnSchema(0, 1, "size", "INTEGER", null, true));
                columns.put("location", new ColumnSchema(0, 1, "location", "INTEGER", null, true));
                columns.put("media_types", new ColumnSchema(0, 1, "media_types", "INTEGER", null, true));
                columns.put("sort_value", new ColumnSchema(0, 1, "sort_value", "TEXT", null, true));

                // Within this method the third TableSchema argument is always an empty set and the
                // fourth holds the table's indexes.
                HashSet indices = new HashSet<>(0);
                HashSet<IndexSchema> indexes = new HashSet<>(1);
                // Mirrors the CREATE UNIQUE INDEX statement for this table: same name, the single
                // path column, ascending order.
                indexes.add(new IndexSchema("index_directories_path", true, Arrays.asList("path"), Arrays.asList("ASC")));

                TableSchema info = new TableSchema("directories", columns, indices, indexes);
                // TableSchema.read describes the table as it currently exists in the open
                // database, and equals decides the match; raw HashMap and HashSet types are used,
                // so element types are not checked at compile time.
                TableSchema fromProcessor = TableSchema.read(processor, "directories");
                if (!info.equals(fromProcessor)) {
                    // The Expected and Found sections are built by string concatenation, so their
                    // text comes from TableSchema's toString, and the label pairs the table name
                    // with its model class.
                    return new ValidationResult(false, "directories(com.simpleapp.gallery.models.Directory).\n Expected:\n" + info + "\n Found:\n" + fromProcessor);
                }

                // The same variables are reassigned to fresh collections for each table rather
                // than cleared, so nothing carries over between comparisons; 12 is the media
                // column count.
                columns = new HashMap<>(12);
                columns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                columns.put("filename", new ColumnSchema(0, 1, "filename", "TEXT", null, true));
                columns.put("full_path", new ColumnSchema(0, 1, "full_path", "TEXT", null, true));
                columns.put("parent_path", new ColumnSchema(0, 1, "parent_path", "TEXT", null, true));
                columns.put("last_modified", new ColumnSchema(0, 1, "last_modified", "INTEGER", null, true));
                columns.put("date_taken", new ColumnSchema(0, 1, "date_taken", "INTEGER", null, true));
                columns.put("size", new ColumnSchema(0, 1, "size", "INTEGER", null, true));
                columns.put("type", new ColumnSchema(0, 1, "type", "INTEGER", null, true));
                columns.put("video_duration", new ColumnSchema(0, 1, "video_duration", "INTEGER", null, true));
                columns.put("is_favorite", new ColumnSchema(0, 1, "is_favorite", "INTEGER", null, true));
                columns.put("deleted_ts", new ColumnSchema(0, 1, "deleted_ts", "INTEGER", null, true));
                columns.put("media_store_id", new ColumnSchema(0, 1, "media_store_id", "INTEGER", null, true));

                indices = new HashSet<>(0);
                indexes = new HashSet<>(1);
                indexes.add(new IndexSchema("index_media_full_path", true, Arrays.asList("full_path"), Arrays.asList("ASC")));

                info = new TableSchema("media", columns, indices, indexes);
                fromProcessor = TableSchema.read(processor, "media");
                if (!info.equals(fromProcessor)) {
                    return new ValidationResult(false, "media(com.simpleapp.gallery.models.Medium).\n Expected:\n" + info + "\n Found:\n" + fromProcessor);
                }

                // widgets has 3 columns and its unique index is on widget_id rather than on a
                // path.
                columns = new HashMap<>(3);
                columns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                columns.put("widget_id", new ColumnSchema(0, 1, "widget_id", "INTEGER", null, true));
                columns.put("folder_path", new ColumnSchema(0, 1, "folder_path", "TEXT", null, true));

                indices = new HashSet<>(0);
                indexes = new HashSet<>(1);
                indexes.add(new IndexSchema("index_widgets_widget_id", true, Arrays.asList("widget_id"), Arrays.asList("ASC")));

                info = new TableSchema("widgets", columns, indices, indexes);
                fromProcessor = TableSchema.read(processor, "widgets");
                if (!info.equals(fromProcessor)) {
                    return new ValidationResult(false, "widgets(com.simpleapp.gallery.models.Widget).\n Expected:\n" + info + "\n Found:\n" + fromProcessor);
                }

                // date_takens has 7 columns, with a unique index on full_path like media and
                // favorites.
                columns = new HashMap<>(7);
                columns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                columns.put("full_path", new ColumnSchema(0, 1, "full_path", "TEXT", null, true));
                columns.put("filename", new ColumnSchema(0, 1, "filename", "TEXT", null, true));
                columns.put("parent_path", new ColumnSchema(0, 1, "parent_path", "TEXT", null, true));
                columns.put("date_taken", new ColumnSchema(0, 1, "date_taken", "INTEGER", null, true));
                columns.put("last_fixed", new ColumnSchema(0, 1, "last_fixed", "INTEGER", null, true));
                columns.put("last_modified", new ColumnSchema(0, 1, "last_modified", "INTEGER", null, true));

                indices = new HashSet<>(0);
                indexes = new HashSet<>(1);
                indexes.add(new IndexSchema("index_date_takens_full_path", true, Arrays.asList("full_path"), Arrays.asList("ASC")));

                info = new TableSchema("date_takens", columns, indices, indexes);
                fromProcessor = TableSchema.read(processor, "date_takens");
                if (!info.equals(fromProcessor)) {
                    return new ValidationResult(false, "date_takens(com.simpleapp.gallery.models.DateTaken).\n Expected:\n" + info + "\n Found:\n" + fromProcessor);
                }

                columns = new HashMap<>(4);
                columns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                columns.put("full_path", new ColumnSchema(0, 1, "full_path", "TEXT", null, true));
                columns.put("filename", new ColumnSchema(0, 1, "filename", "TEXT", null, true));
                columns.put("parent_path", new ColumnSchema(0, 1, "parent_path", "TEXT", null, true));

                indices = new HashSet<>(0);
                indexes = new HashSet<>(1);
                indexes.add(new IndexSchema("index_favorites_full_path", true, Arrays.asList("full_path"), Arrays.asList("ASC")));

                info = new TableSchema("favorites", columns, indices, indexes);
                fromProcessor = TableSchema.read(processor, "favorites");

                // The last gallery table ends the chain: a mismatch yields the failure result,
                // otherwise success covers all five tables checked above.
                return !info.equals(fromProcessor)
                        ? new ValidationResult(false, "favorites(com.simpleapp.gallery.models.Favorite).\n Expected:\n" + info + "\n Found:\n" + fromProcessor)
                        : new ValidationResult(true, null);

            // Reached for variant 1, set only by the contacts constructor; contacts is checked
            // before groups, the order in which they are created.
            default:
                HashMap contactColumns = new HashMap<>(22);
                contactColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                contactColumns.put("prefix", new ColumnSchema(0, 1, "prefix", "TEXT", null, true));
                contactColumns.put("first_name", new ColumnSchema(0, 1, "first_name", "TEXT", null, true));
                contactColumns.put("middle_name", new ColumnSchema(0, 1, "middle_name", "TEXT", null, true));
                contactColumns.put("surname", new ColumnSchema(0, 1, "surname", "TEXT", null, true));
                contactColumns.put("suffix", new ColumnSchema(0, 1, "suffix", "TEXT", null, true));
                contactColumns.put("nickname", new ColumnSchema(0, 1, "nickname", "TEXT", null, true));
                // photo is the only BLOB column and, like ringtone, gets false as its last
                // argument, matching the nullable columns in the CREATE statement.
                contactColumns.put("photo", new ColumnSchema(0, 1, "photo", "BLOB", null, false));
                contactColumns.put("photo_uri", new ColumnSchema(0, 1, "photo_uri", "TEXT", null, true));
                contactColumns.put("phone_numbers", new ColumnSchema(0, 1, "phone_numbers", "TEXT", null, true));
                contactColumns.put("emails", new ColumnSchema(0, 1, "emails", "TEXT", null, true));
                contactColumns.put("events", new ColumnSchema(0, 1, "events", "TEXT", null, true));
                contactColumns.put("starred", new ColumnSchema(0, 1, "starred", "INTEGER", null, true));
                contactColumns.put("addresses", new ColumnSchema(0, 1, "addresses", "TEXT", null, true));
                contactColumns.put("notes", new ColumnSchema(0, 1, "notes", "TEXT", null, true));
                contactColumns.put("groups", new ColumnSchema(0, 1, "groups", "TEXT", null, true));
                contactColumns.put("company", new ColumnSchema(0, 1, "company", "TEXT", null, true));
                contactColumns.put("job_position", new ColumnSchema(0, 1, "job_position", "TEXT", null, true));
                contactColumns.put("websites", new ColumnSchema(0, 1, "websites", "TEXT", null, true));
                contactColumns.put("relations", new ColumnSchema(0, 1, "relations", "TEXT", null, true));
                contactColumns.put("ims", new ColumnSchema(0, 1, "ims", "TEXT", null, true));
                contactColumns.put("ringtone", new ColumnSchema(0, 1, "ringtone", "TEXT", null, false));

                HashSet contactForeignKeys = new HashSet<>(0);
                HashSet<IndexSchema> contactIndices = new HashSet<>(1);
                // An index on id is expected in addition to the primary key, mirroring
                // index_contacts_id in createAllTables.
                contactIndices.add(new IndexSchema("index_contacts_id", true, Arrays.asList("id"), Arrays.asList("ASC")));

                TableSchema contactInfo = new TableSchema("contacts", contactColumns, contactForeignKeys, contactIndices);
                TableSchema contactsFromDb = TableSchema.read(processor, "contacts");
                // A contacts mismatch returns here, so groups is read only when contacts already
                // matches.
                if (!contactInfo.equals(contactsFromDb)) {
                    return new ValidationResult(false, "contacts(com.simpleapp.commons.models.contacts.LocalContact).\n Expected:\n" + contactInfo + "\n Found:\n" + contactsFromDb);
                }

                // 3 columns, matching the groups CREATE statement, with every non-key column NOT
                // NULL.
                HashMap groupColumns = new HashMap<>(3);
                groupColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                groupColumns.put("title", new ColumnSchema(0, 1, "title", "TEXT", null, true));
                groupColumns.put("contacts_count", new ColumnSchema(0, 1, "contacts_count", "INTEGER", null, true));

                HashSet groupForeignKeys = new HashSet<>(0);
                HashSet<IndexSchema> groupIndices = new HashSet<>(1);
                groupIndices.add(new IndexSchema("index_groups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));

                TableSchema groupInfo = new TableSchema("groups", groupColumns, groupForeignKeys, groupIndices);
                TableSchema groupsFromDb = TableSchema.read(processor, "groups");

                // Success means both contacts tables matched; every failure result carries a
                // message, so a null message appears only here.
                return !groupInfo.equals(groupsFromDb)
                        ? new ValidationResult(false, "groups(com.simpleapp.commons.models.contacts.Group).\n Expected:\n" + groupInfo + "\n Found:\n" + groupsFromDb)
                        : new ValidationResult(true, null);
        }
    }
}
