// Stand-in for the step Room runs before a migration (androidx.room.util.DBUtil.dropFtsSyncTriggers), under the name the schema code calls.
package migration;

import androidx.room.util.DBUtil;

import sqlite.SqlDatabase;

public final class MigrationHelper {
    private MigrationHelper() {
    }

    public static void beforeMigrate(SqlDatabase database) {
        DBUtil.dropFtsSyncTriggers(database.database);
    }
}
