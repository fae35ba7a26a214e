// Stand-in for androidx.sqlite's SupportSQLiteStatement under the name the DAO code calls it; it hands each call on to the compiled statement it holds.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CompiledStatement {
    public final SupportSQLiteStatement statement;

    public CompiledStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void execute() {
        statement.execute();
    }
}
