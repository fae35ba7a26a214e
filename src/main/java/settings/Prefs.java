package settings;

/** The folder grid's column count setting, as the grid's zoom listener (MultiHolder) changes it; AppConfig keeps it. */
public interface Prefs {
    int getColumnCount();

    void setColumnCount(int count);
}
