// sqliteframework.FrameworkOpenHelper: stand-in for sqlite-framework's FrameworkSQLiteOpenHelper (internal there): a SupportSQLiteOpenHelper whose platform helper is made on first use by TaskDispatcher 24. FACTORY makes it for Room.
package sqliteframework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ui.coroutines.TaskDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FrameworkOpenHelper implements SupportSQLiteOpenHelper {
    /**
     * Ignores the configuration's useNoBackupDirectory and allowDataLossOnRecovery, which
     * sqlite-framework's factory passes on to its helper.
     */
    public static final SupportSQLiteOpenHelper.Factory FACTORY =
            configuration -> new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback);

    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public boolean useWriteAheadLogging;
    private final Lazy<Object> lazyDelegate = LazyKt.lazy(new TaskDispatcher(24, this));

    public FrameworkOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }

    private FrameworkSQLiteHelper delegate() {
        return (FrameworkSQLiteHelper) lazyDelegate.getValue();
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (lazyDelegate.isInitialized()) {
            delegate().setWriteAheadLoggingEnabled(enabled);
        }
        useWriteAheadLogging = enabled;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate().getSupportDatabase(true);
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate().getSupportDatabase(false);
    }

    @Override
    public void close() {
        if (lazyDelegate.isInitialized()) {
            delegate().close();
        }
    }
}
