package extensions

import android.content.Context
import app.config.AppConfig
import app.layout.AppUtils
import app.layout.ThemeHelpers

// Context helpers of the commons library as Kotlin extensions.

fun Context.getBaseConfig(): AppConfig = AppUtils.getConfig(this)

/**
 * Same as getBaseConfig; both read AppUtils.getConfig.
 */
fun Context.getConfig(): AppConfig = AppUtils.getConfig(this)

fun Context.isDarkMode(): Boolean = ThemeHelpers.isDarkMode(this)

/**
 * Off unless the preference has been saved.
 */
fun Context.isUsingSystemTheme(): Boolean = AppUtils.getConfig(this).prefs.getBoolean("is_using_system_theme", false)

/** The name of the folder at the path: the storage roots by their names, other folders by their last segment. */
fun getFolderNameFromPath(context: Context, path: String): String {
    val config = AppUtils.getConfig(context)
    return when (path) {
        // A when on strings compares by equals, so only the exact root path matches; a trailing
        // slash falls through to the last segment.
        config.getInternalStoragePath() -> context.getString(com.simpleapp.commons.R.string.internal)
        config.getSdCardPath() -> context.getString(com.simpleapp.commons.R.string.sd_card)
        else -> app.text.ImageHeaderParsers.getFilenameFromPath(path)
    }
}
