// Stand-in for Room's SharedSQLiteStatement under the name the DAO code calls, handing out the statement as sqlite.CompiledStatement; Room's SharedSQLiteStatement compiles, reuses and releases it.
package database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.CompiledStatement;

public abstract class SharedStatement {
    private final SharedSQLiteStatement shared;

    public SharedStatement(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedStatement.this.createQuery();
            }
        };
    }

    protected abstract String createQuery();

    public CompiledStatement acquire() {
        return new CompiledStatement(shared.acquire());
    }

    public void release(CompiledStatement compiled) {
        shared.release(compiled.statement);
    }
}
