// Stand-in for the database handle Room hands its open-helper delegate (androidx.sqlite's SupportSQLiteDatabase), under the name and member (execSql) the schema code calls; it hands each call on to the real handle.
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlDatabase {
    public final SupportSQLiteDatabase database;

    public SqlDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }
}
