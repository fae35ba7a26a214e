// Stand-in for the system content providers the host (Robolectric) lacks, such as the blocked-number provider: each uri's first path segment is a table of an in-memory SQLite database, with the columns its rows and queries name.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract;

public class TableProvider extends ContentProvider {
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        return true;
    }

    private synchronized boolean hasTable(String table) {
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    /** Creates the table, or adds the columns it lacks, for the given column names. */
    private synchronized void fitTable(String table, Iterable<String> names) {
        if (!hasTable(table)) {
            database.execSQL("CREATE TABLE `" + table + "` (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        }
        java.util.Set<String> columns = new java.util.HashSet<>();
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(1));
            }
        }
        for (String column : names) {
            if (column.matches("\\w+") && !columns.contains(column)) {
                database.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column + "`");
            }
        }
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = uri.getPathSegments().get(0);
        fitTable(table, projection == null ? java.util.List.of() : java.util.Arrays.asList(projection));
        return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String table = uri.getPathSegments().get(0);
        fitTable(table, values.keySet());
        long id = database.insert(table, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = uri.getPathSegments().get(0);
        fitTable(table, values.keySet());
        return database.update(table, values, selection, selectionArgs);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = uri.getPathSegments().get(0);
        if (!hasTable(table)) {
            return 0;
        }
        if (uri.getPathSegments().size() > 1) {
            return database.delete(table, "_id = ?", new String[]{uri.getLastPathSegment()});
        }
        return database.delete(table, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The blocked-number provider's question whether this user may block numbers: yes. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if (BlockedNumberContract.METHOD_CAN_CURRENT_USER_BLOCK_NUMBERS.equals(method)) {
            result.putBoolean(BlockedNumberContract.RES_CAN_BLOCK_NUMBERS, true);
        }
        return result;
    }
}
