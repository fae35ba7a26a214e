// sqliteframework.FrameworkSQLiteHelper: stand-in for sqlite-framework's OpenHelper (internal there): the platform SQLiteOpenHelper that hands each open, create, upgrade and downgrade to the support callback, with the database wrapped once in the served FrameworkSQLiteDatabase.
package sqliteframework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkSQLiteHelper extends SQLiteOpenHelper {
    private final DatabaseRef dbRef;
    private final SupportSQLiteOpenHelper.Callback callback;

    public FrameworkSQLiteHelper(Context context, String name, DatabaseRef dbRef, SupportSQLiteOpenHelper.Callback callback) {
        // No error handler is passed, so corruption never reaches callback.onCorruption here;
        // sqlite-framework's helper forwards it there.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    public SupportSQLiteDatabase getSupportDatabase(boolean writable) {
        return wrap(writable ? getWritableDatabase() : getReadableDatabase());
    }

    private FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        FrameworkSQLiteDatabase wrapped = dbRef.database;
        if (wrapped == null || !wrapped.isDelegate(db)) {
            wrapped = new FrameworkSQLiteDatabase(db);
            dbRef.database = wrapped;
        }
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }

    @Override
    public synchronized void close() {
        super.close();
        dbRef.database = null;
    }
}
