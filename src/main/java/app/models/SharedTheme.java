package app.models;

/** Theme settings shared between the apps: mode (0 none, 1 system), colours and the checkmark flag. */
public final class SharedTheme {
    /**
     * 0 means none and 1 means system. Nothing in this class checks the value.
     */
    public int themeMode;
    public int textColor;
    public int backgroundColor;
    public int primaryColor;
    public int accentColor;
    public int appIconColor;
    public boolean showCheckmarksOnSwitches;

    public SharedTheme(int themeMode, int textColor, int backgroundColor, int primaryColor, int accentColor, int appIconColor,
                       boolean showCheckmarksOnSwitches) {
        this.themeMode = themeMode;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.appIconColor = appIconColor;
        this.showCheckmarksOnSwitches = showCheckmarksOnSwitches;
    }
}
