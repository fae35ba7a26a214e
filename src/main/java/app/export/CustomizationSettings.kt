/*
 * Reads and writes app settings in one private preferences file, returning defaults from
 * resources, storage lookups or the system date format when a key is missing. Setters commit their
 * keys asynchronously with apply, and setAppIconColor writes two keys in two edits. preferenceFlow
 * wraps selected getters into flow objects that are built at construction, so prefs must exist
 * before any of them. Several members are aliases that forward to another getter, setter or flow
 * under a second name.
 */
package app.export

import android.content.Context
import android.content.SharedPreferences
import app.layout.PrefFlow
import app.layout.PrefFlowSource
import app.layout.StoragePaths
import com.simpleapp.commons.R
import app.view.DelegatingWrapper
import kotlinx.coroutines.flow.callbackFlow
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale

open class CustomizationSettings(@JvmField val context: Context) {
    /**
     * This must stay declared above the init blocks and flow properties, because Kotlin runs
     * initializers in textual order and preferenceFlow reads prefs, which would still be unset if
     * this moved lower.
     */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    init {
        preferenceFlow(this::getUseEnglish)
        preferenceFlow(this::getWasUseEnglishToggled)
    }

    val blockUnknownNumbersFlow = preferenceFlow(this::getBlockUnknownNumbers)

    val blockHiddenNumbersFlow = preferenceFlow(this::getBlockHiddenNumbers)

    init {
        preferenceFlow(this::getColorPickerRecentColors)
    }

    val showCheckmarksOnSwitchesFlow = preferenceFlow(this::getShowCheckmarksOnSwitches)

    val topAppBarColorIconFlow = preferenceFlow(this::getTopAppBarColorIcon)

    val topAppBarColorTitleFlow = preferenceFlow(this::getTopAppBarColorTitle)

    // Wraps a preference getter into a flow that is fed by the shared preferences
    fun <T> preferenceFlow(getter: () -> T): DelegatingWrapper {
        // A fresh source and wrapper are built on every call, and nothing is cached per getter, so
        // two calls with the same getter give two independent objects.
        val source = PrefFlowSource(false, PrefFlow(1, getter), prefs, null)
        return DelegatingWrapper(24, callbackFlow(source))
    }

    /**
     * The resource default applies only while sort_order has never been written, and getSortFolder
     * uses this value as its own fallback.
     */
    fun getSortOrder() = prefs.getInt("sort_order", context.resources.getInteger(R.integer.default_sorting))

    fun setSorting(sorting: Int) {
        prefs.edit().putInt("sort_order", sorting).apply()
    }

    fun getTextColor() = prefs.getInt("text_color", context.getColor(R.color.default_text_color))

    fun setTextColor(textColor: Int) {
        prefs.edit().putInt("text_color", textColor).apply()
    }

    fun getAccentColor() = prefs.getInt("accent_color", context.getColor(R.color.default_accent_color))

    fun getBackgroundColor() = prefs.getInt("background_color", context.getColor(R.color.default_background_color))

    fun setBackgroundColor(backgroundColor: Int) {
        prefs.edit().putInt("background_color", backgroundColor).apply()
    }

    fun getPrimaryColor() = prefs.getInt("primary_color_2", context.getColor(R.color.color_primary))

    fun setPrimaryColor(primaryColor: Int) {
        prefs.edit().putInt("primary_color_2", primaryColor).apply()
    }

    fun getAppIconColor() = prefs.getInt("app_icon_color", 0)

    fun setAppIconColor(appIconColor: Int) {
        // These are two separate edits: a nonzero color sets the modified-icon flag true, while 0,
        // which is also the getter's default, sets the flag false and stores 0.
        prefs.edit().putBoolean("is_using_modified_app_icon", appIconColor != 0).apply()
        prefs.edit().putInt("app_icon_color", appIconColor).apply()
    }

    fun setIsGlobalThemeEnabled(isGlobalThemeEnabled: Boolean) {
        prefs.edit().putBoolean("is_global_theme_enabled", isGlobalThemeEnabled).apply()
    }

    /**
     * The storage lookup runs only when the key is absent. Once a path is stored, that path is
     * returned, so the empty default is not reached and the !! holds.
     */
    fun getSdCardPath() = prefs.getString("sd_card_path_2", if (prefs.contains("sd_card_path_2")) "" else StoragePaths.defaultSdCardPath(context))!!

    fun setSdCardPath(sdCardPath: String) {
        prefs.edit().putString("sd_card_path_2", sdCardPath).apply()
    }

    fun getInternalStoragePath() = prefs.getString("internal_storage_path", if (prefs.contains("internal_storage_path")) "" else StoragePaths.defaultInternalStoragePath(context))!!

    fun getOtgPartition() = prefs.getString("otg_partition_2", "")!!

    fun setOTGPartition(OTGPartition: String) {
        prefs.edit().putString("otg_partition_2", OTGPartition).apply()
    }

    fun getOtgRealPath() = prefs.getString("otg_real_path_2", "")!!

    fun setOTGPath(OTGPath: String) {
        prefs.edit().putString("otg_real_path_2", OTGPath).apply()
    }

    fun getOtgTreeUri() = prefs.getString("otg_tree_uri_2", "")!!

    /**
     * Passing null makes the Android editor remove the key, so getOtgTreeUri then returns the
     * empty default.
     */
    fun setOTGTreeUri(OTGTreeUri: String?) {
        prefs.edit().putString("otg_tree_uri_2", OTGTreeUri).apply()
    }

    fun getTreeUri() = prefs.getString("tree_uri_2", "")!!

    fun setTreeUri(treeUri: String?) {
        prefs.edit().putString("tree_uri_2", treeUri).apply()
    }

    fun setIsProVersion(isProVersion: Boolean) {
        prefs.edit().putBoolean("is_pro_version", isProVersion).apply()
    }

    fun setIsProSubsVersion(isProSubsVersion: Boolean) {
        prefs.edit().putBoolean("is_pro_subs_version", isProSubsVersion).apply()
    }

    /** The purchase screen stores what the billing client says under these names. */
    fun setPurchased(purchased: Boolean) = setIsProVersion(purchased)

    fun setSubscribed(subscribed: Boolean) = setIsProSubsVersion(subscribed)

    fun setTabsChanged(tabsChanged: Boolean) {
        prefs.edit().putBoolean("tabs_changed", tabsChanged).apply()
    }

    fun getScrollHorizontally() = prefs.getBoolean("scroll_horizontally", false)

    /**
     * This defaults to the same color_primary resource as getPrimaryColor, but it is stored under
     * its own key.
     */
    fun getTextCursorColor() = prefs.getInt("text_cursor_color", context.getColor(R.color.color_primary))

    fun getHideTopBarWhenScroll() = prefs.getBoolean("hide_top_bar_when_scroll", true)

    fun getTopAppBarColorIcon() = prefs.getBoolean("top_app_bar_color_icon", false)

    fun getTopAppBarColorTitle() = prefs.getBoolean("top_app_bar_color_title", false)

    fun getPasswordProtection() = prefs.getBoolean("password_protection", false)

    fun getAppPasswordProtection() = prefs.getBoolean("app_password_protection", false)

    fun setAppPasswordProtection(appPasswordProtection: Boolean) {
        prefs.edit().putBoolean("app_password_protection", appPasswordProtection).apply()
    }

    fun getAppPasswordHash() = prefs.getString("app_password_hash", "")!!

    fun setAppPasswordHash(appPasswordHash: String) {
        prefs.edit().putString("app_password_hash", appPasswordHash).apply()
    }

    fun getDeletePasswordProtection() = prefs.getBoolean("delete_password_protection", false)

    fun getAppRunCount() = prefs.getInt("app_run_count", 0)

    /**
     * -1 is the missing-key sentinel, so any stored type, including 0, counts as protected. The
     * key uses the path exactly as given, with its case.
     */
    fun isProtectedFolder(path: String) = getProtectedFolderType(path) != -1

    fun getProtectedFolderType(path: String) = prefs.getInt("protected_folder_type_" + path, -1)

    fun getProtectedFolderHash(path: String) = prefs.getString("protected_folder_hash_" + path, "") ?: ""

    /**
     * Maps the system's localized pattern, lowercased with spaces stripped, to a fixed pattern
     * that is used only when date_format is unset. For example, 'd MMMM y' becomes 'dmmmmy' and
     * then 'd MMMM yyyy', and any unmatched pattern gives 'dd.MM.yyyy'.
     */
    fun getDateFormat(): String {
        val format = (android.text.format.DateFormat.getDateFormat(context) as SimpleDateFormat).toLocalizedPattern()
        val formatToSave = when (format.lowercase(Locale.ROOT).replace(" ", "")) {
            "d.M.y" -> "dd.MM.yyyy"
            "mm/dd/y" -> "MM/dd/yyyy"
            "mm-dd-y" -> "MM-dd-yyyy"
            "y-mm-dd" -> "yyyy-MM-dd"
            "dd/mm/y" -> "dd/MM/yyyy"
            "dd-mm-y" -> "dd-MM-yyyy"
            "dmmmmy" -> "d MMMM yyyy"
            "mmmmdy" -> "MMMM d yyyy"
            else -> "dd.MM.yyyy"
        }

        return prefs.getString("date_format", formatToSave)!!
    }

    fun getPullToRefresh() = prefs.getBoolean("enable_pull_to_refresh", true)

    /**
     * The keepLastModified property below forwards here. Its getter is renamed because the default
     * JVM name would clash with this method's signature.
     */
    fun getKeepLastModified() = prefs.getBoolean("keep_last_modified", true)

    // The rename callbacks read it as a property.
    @get:JvmName("keepLastModifiedProperty")
    val keepLastModified get() = getKeepLastModified()

    fun isUsingAccentColor() = prefs.getBoolean("is_using_accent_color", context.resources.getBoolean(R.bool.default_is_using_accent_color))

    fun getAppId() = prefs.getString("app_id", "")!!

    /**
     * The path is lowercased with the default locale before keying, so '/DCIM' and '/dcim' share
     * the key 'sort_folder_/dcim'. Folders with no stored value use the global sort order.
     */
    fun getSortFolder(path: String) = prefs.getInt("sort_folder_" + path.lowercase(Locale.getDefault()), getSortOrder())

    /**
     * Colors are stored as one integer per line. When the key is absent, the list starts with five
     * material colors, and a line that is not an integer makes toInt throw.
     */
    fun getColorPickerRecentColors() = LinkedList(prefs.getString("color_picker_recent_colors", null)?.lines()?.map { it.toInt() }
        ?: listOf(context.getColor(R.color.md_red_500), context.getColor(R.color.md_indigo_500), context.getColor(R.color.md_green_500), context.getColor(R.color.md_pink_500), context.getColor(R.color.md_blue_500)))

    fun getUseEnglish() = prefs.getBoolean(USE_ENGLISH, false)

    fun getWasUseEnglishToggled() = prefs.getBoolean(WAS_USE_ENGLISH_TOGGLED, false)

    fun getBlockUnknownNumbers() = prefs.getBoolean(BLOCK_UNKNOWN_NUMBERS, false)

    fun getBlockHiddenNumbers() = prefs.getBoolean(BLOCK_HIDDEN_NUMBERS, false)

    private fun getShowCheckmarksOnSwitches() = prefs.getBoolean(SHOW_CHECKMARKS_ON_SWITCHES, false)

    // The Compose screens read the top bar flags and the flows under these names.
    val showCheckmarksFlow get() = showCheckmarksOnSwitchesFlow

    val primaryAppearanceFlow get() = topAppBarColorIconFlow

    val secondaryAppearanceFlow get() = topAppBarColorTitleFlow

    /**
     * These aliases read the icon and title top bar flags, matching primaryAppearanceFlow and
     * secondaryAppearanceFlow respectively.
     */
    fun primaryAppearance() = getTopAppBarColorIcon()

    fun secondaryAppearance() = getTopAppBarColorTitle()

    fun appId() = getAppId()
}
