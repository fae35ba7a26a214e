package app.core;

/** Shared helpers of the compiled form. */
public final class CoreUtils {
    /**
     * Static helpers only; never instantiated.
     */
    private CoreUtils() {
    }

    /** The prefix followed by the number. */
    public static String concat(int value, String prefix) {
        // concat(5, "x") gives "x5".
        return prefix + value;
    }

    /** Stores one boolean preference (PrefsUtils.putBoolean). */
    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        app.prefs.PrefsUtils.putBoolean(prefs, key, value);
    }
}
