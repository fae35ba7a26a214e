package com.simpleapp.gallery.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.schema.RoomSchemaDelegate;
import com.simpleapp.gallery.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sqlite.SqlDatabase;

/**
 * The app database as the application opens it on start, checked against the schema Room expects.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryDatabaseTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db) {
        // Validation runs through the schema delegate of the generated implementation, with the
        // raw database wrapped.
        return new RoomSchemaDelegate((GalleryDatabase_Impl) app.database).onValidateSchema(new SqlDatabase(db));
    }

    @Test
    public void startCreatesAndOpensTheSchemaThatValidates() {
        assertTrue(app.database.isOpen());
        SupportSQLiteDatabase db = app.database.getOpenHelper().getWritableDatabase();
        // The stored schema version is 10, and this has to move with every schema change.
        assertEquals(10, db.getVersion());
        assertTrue(validate(db).isValid);
    }

    @Test
    public void aDriftedTableFailsValidationNamingIt() {
        SupportSQLiteDatabase db = app.database.getOpenHelper().getWritableDatabase();
        // Dropping one index is enough to fail the whole table.
        db.execSQL("DROP INDEX `index_widgets_widget_id`");
        RoomOpenHelper.ValidationResult result = validate(db);
        assertFalse(result.isValid);
        // The mismatch message starts with the table name and its entity class.
        assertTrue(result.expectedFoundMsg.startsWith("widgets(com.simpleapp.gallery.models.Widget)"));
    }
}
