// sqliteframework.DatabaseRef: stand-in for sqlite-framework's DBRefHolder (internal there): the one support wrapper of the open platform database.
package sqliteframework;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class DatabaseRef {
    public FrameworkSQLiteDatabase database;
}
