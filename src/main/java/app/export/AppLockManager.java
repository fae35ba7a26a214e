package app.export;

import android.content.Context;

/**
 * Whether the app must ask for its password before a screen shows. The app starts locked; an
 * unlock lasts until the app is locked again, and its time is kept under last_unlock_timestamp_ms.
 */
public final class AppLockManager {
    private static AppLockManager instance;

    public final CustomizationSettings config;
    public boolean locked = true;

    private AppLockManager(Context context) {
        config = new CustomizationSettings(context.getApplicationContext());
    }

    /** The lock of the running app: a new one when the application is new. */
    public static synchronized AppLockManager getInstance(Context context) {
        // Compared by identity: a new application context gets a new lock, and a new lock starts
        // locked.
        if (instance == null || instance.config.context != context.getApplicationContext()) {
            instance = new AppLockManager(context);
        }
        return instance;
    }

    /** Locked, with the app's password protection on. */
    public boolean isLocked() {
        // With password protection off this is always false, even while locked is true.
        return locked && config.getAppPasswordProtection();
    }

    public void unlock() {
        locked = false;
        // The time is in milliseconds since the epoch; apply writes it asynchronously.
        config.prefs.edit().putLong("last_unlock_timestamp_ms", System.currentTimeMillis()).apply();
    }
}
