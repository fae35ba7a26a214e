package app.config;

import android.content.Context;

import app.export.CustomizationSettings;

/** The gallery's settings over the commons ones, in the same "Prefs" preferences. */
public class AppConfig extends CustomizationSettings {
    public AppConfig(Context context) {
        super(context);
    }
}
