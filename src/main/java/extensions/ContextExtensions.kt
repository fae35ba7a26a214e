package extensions

import android.content.Context
import app.config.AppConfig
import app.layout.AppUtils
import app.layout.ThemeHelpers

// Context helpers of the commons library as Kotlin extensions.

fun Context.getBaseConfig(): AppConfig = AppUtils.getConfig(this)

fun Context.getConfig(): AppConfig = AppUtils.getConfig(this)

fun Context.isDarkMode(): Boolean = ThemeHelpers.isDarkMode(this)

fun Context.isUsingSystemTheme(): Boolean = AppUtils.getConfig(this).prefs.getBoolean("is_using_system_theme", false)
