package app.prefs;

import android.content.SharedPreferences;

/** Stores one preference value (applied in the background). */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    /**
     * Each call opens its own editor and applies it, so values written in a row are separate
     * commits.
     */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
