package prefs;

import android.content.SharedPreferences;

import app.prefs.PrefsUtils;

/** The password lockout's preference writes, through the commons preference helper. */
public final class PasswordStore {
    private PasswordStore() {
    }

    /**
     * A pass-through; the key names come from PasswordViewModel.
     */
    public static void putInt(SharedPreferences prefs, String key, int value) {
        PrefsUtils.putInt(prefs, key, value);
    }
}
