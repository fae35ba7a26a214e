package app.config;

import android.content.Context;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.export.CustomizationSettings;
import settings.Prefs;

/** The gallery's settings over the commons ones, in the same "Prefs" preferences. */
public class AppConfig extends CustomizationSettings implements Prefs {
    /** Whether folders holding a .nomedia file are listed; read once, as each use makes a new config. */
    public final boolean showHidden;

    public AppConfig(Context context) {
        super(context);
        showHidden = prefs.getBoolean("show_hidden_media", false);
    }

    public int getFolderColumnCount() {
        // 3 columns until the user picks a count.
        return prefs.getInt("folder_column_count", 3);
    }

    public void setFolderColumnCount(int count) {
        prefs.edit().putInt("folder_column_count", count).apply();
    }

    @Override
    public int getColumnCount() {
        // The commons column count is the folder grid's: both read and write folder_column_count.
        return getFolderColumnCount();
    }

    @Override
    public void setColumnCount(int count) {
        setFolderColumnCount(count);
    }

    public int getMediaColumnCount() {
        return prefs.getInt("media_column_count", 3);
    }

    public void setMediaColumnCount(int count) {
        prefs.edit().putInt("media_column_count", count).apply();
    }

    /** 1 shows the folders as a grid, anything else as a list. */
    public int getFolderViewType() {
        // The folders show as a grid until another type is saved.
        return prefs.getInt("view_type_folders", 1);
    }

    /** The media view type of one folder when it has its own, else the one of all media; 1 is grid. */
    public int getViewTypeFor(String path) {
        // Keys use the path lowercased in the default locale, so paths differing only in case
        // share one setting. The save and remove methods build the key the same way.
        return prefs.getInt("view_type_folder_" + path.toLowerCase(Locale.getDefault()), prefs.getInt("view_type_files", 1));
    }

    /** Whether all media are shown in one grid instead of by folder. */
    public boolean getShowAll() {
        return prefs.getBoolean("show_all", false);
    }

    public int getThumbnailSpacing() {
        // Spacing 1 until set.
        return prefs.getInt("thumbnail_spacing", 1);
    }

    public boolean getFileRoundedCorners() {
        return prefs.getBoolean("file_rounded_corners", false);
    }

    public boolean getShowThumbnailFileTypes() {
        return prefs.getBoolean("show_thumbnail_file_types", true);
    }

    /** Whether deleted media go to the recycle bin first. */
    public boolean isTrashEnabled() {
        // On by default.
        return prefs.getBoolean("use_recycle_bin", true);
    }

    /** 1 is the first folder style, anything else the default one. */
    public int getFolderStyle() {
        // 2 means the default style.
        return prefs.getInt("folder_style", 2);
    }

    /** 1 and 2 are the two ways of showing a folder's media count, anything else the default one. */
    public int getFolderCountMode() {
        // 3 means the default count mode.
        return prefs.getInt("folder_media_count", 3);
    }

    public void removeExcluded(String path) {
        // Edits a copy of the stored set and puts the copy back; a path not in the set just
        // rewrites it unchanged.
        Set<String> excluded = new HashSet<>(prefs.getStringSet("excluded_folders", new HashSet<>()));
        excluded.remove(path);
        prefs.edit().putStringSet("excluded_folders", excluded).apply();
    }

    /** A folder was excluded or brought back: notes when the folder set last changed, which a cached folder list is older than. */
    public void onFolderChanged(String path) {
        // Wall-clock millis; a cached list stamped earlier counts as stale.
        prefs.edit().putLong("folders_changed_ms", System.currentTimeMillis()).apply();
    }

    /** The photo and video screens' option switch. */
    public boolean getToggleOption() {
        return prefs.getBoolean("toggle_option", false);
    }

    public void setToggleOption(boolean enabled) {
        prefs.edit().putBoolean("toggle_option", enabled).apply();
    }

    /** The viewer's feature switch and its option, which is kept only while the feature is on. */
    public boolean getFeatureEnabled() {
        return prefs.getBoolean("feature_enabled", false);
    }

    public void setFeatureEnabled(boolean enabled) {
        prefs.edit().putBoolean("feature_enabled", enabled).apply();
    }

    public boolean getFeatureOption() {
        return prefs.getBoolean("feature_option", false);
    }

    public void setFeatureOption(boolean option) {
        prefs.edit().putBoolean("feature_option", option).apply();
    }

    /** The folders left out of the folder grid. */
    public Set<String> getExcludedFolders() {
        // A copy, so callers may change it without touching the stored set.
        return new HashSet<>(prefs.getStringSet("excluded_folders", new HashSet<>()));
    }

    public void addExcludedFolder(String path) {
        Set<String> excluded = getExcludedFolders();
        excluded.add(path);
        // Adding a path already there saves the same set again.
        prefs.edit().putStringSet("excluded_folders", excluded).apply();
    }

    /** The folder grid's sort flags, as the media ones: 1 name, 0x20 path, 4 size, 2 modified, else taken; 0x400 descending. */
    public int getDirectorySorting() {
        // The default 1 sorts by name, ascending; 0x402 would sort by modified, descending.
        return prefs.getInt("directory_sort_order", 1);
    }

    public void setDirectorySorting(int sorting) {
        prefs.edit().putInt("directory_sort_order", sorting).apply();
    }

    /** A folder's own media sort flags, which getSortFolder then reads instead of the global ones. */
    public void saveCustomSorting(String path, int sorting) {
        // Same lowercased key form as hasCustomSorting and removeCustomSorting.
        prefs.edit().putInt("sort_folder_" + path.toLowerCase(Locale.getDefault()), sorting).apply();
    }

    public void removeCustomSorting(String path) {
        prefs.edit().remove("sort_folder_" + path.toLowerCase(Locale.getDefault())).apply();
    }

    public boolean hasCustomSorting(String path) {
        return prefs.contains("sort_folder_" + path.toLowerCase(Locale.getDefault()));
    }

    public void setFolderStyle(int style) {
        prefs.edit().putInt("folder_style", style).apply();
    }

    public void setFolderCountMode(int mode) {
        prefs.edit().putInt("folder_media_count", mode).apply();
    }

    /** A folder made for a copy or move that is still under way, or "" when there is none. */
    public String getTempFolderPath() {
        return prefs.getString("temp_folder_path", "");
    }

    /** Sets the temporary folder path (its compiled name); "" once the copy or move is over. */
    public void d1(String path) {
        // apply writes in the background; later reads of these preferences see the new value at
        // once.
        prefs.edit().putString("temp_folder_path", path).apply();
    }

    public void setFolderViewType(int viewType) {
        prefs.edit().putInt("view_type_folders", viewType).apply();
    }

    public void setViewTypeFiles(int viewType) {
        prefs.edit().putInt("view_type_files", viewType).apply();
    }

    /** Gives one folder its own media view type (read by getViewTypeFor). */
    public void saveFolderViewType(String path, int viewType) {
        prefs.edit().putInt("view_type_folder_" + path.toLowerCase(Locale.getDefault()), viewType).apply();
    }

    public void removeFolderViewType(String path) {
        prefs.edit().remove("view_type_folder_" + path.toLowerCase(Locale.getDefault())).apply();
    }

    public void setShowAll(boolean showAll) {
        prefs.edit().putBoolean("show_all", showAll).apply();
    }

    /** The thumbnail spacing, as the media grid's cells read it. */
    public int getSpanCount() {
        return getThumbnailSpacing();
    }

    public boolean getRoundedCorners() {
        return getFileRoundedCorners();
    }
}
