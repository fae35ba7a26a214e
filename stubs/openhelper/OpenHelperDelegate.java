// Stand-in for Room's RoomOpenHelper.Delegate under the name the schema code extends; each Room callback is handed on to the method of the same name that takes the wrapped database handle.
package openhelper;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqlDatabase;

public abstract class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * version is the schema version Room opens the database with; the second value is not used
     * by Room.
     */
    public OpenHelperDelegate(int version, int unused) {
        super(version);
    }

    public abstract void createAllTables(SqlDatabase database);

    public abstract void dropAllTables(SqlDatabase database);

    public abstract void onCreate(SqlDatabase database);

    public abstract void onOpen(SqlDatabase database);

    public abstract void onPreMigrate(SqlDatabase database);

    public abstract RoomOpenHelper.ValidationResult onValidateSchema(SqlDatabase database);

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        createAllTables(new SqlDatabase(database));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        dropAllTables(new SqlDatabase(database));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        onCreate(new SqlDatabase(database));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        onOpen(new SqlDatabase(database));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        onPreMigrate(new SqlDatabase(database));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        return onValidateSchema(new SqlDatabase(database));
    }
}
