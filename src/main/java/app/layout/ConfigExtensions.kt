package app.layout

import android.content.Context
import app.config.AppConfig

/** The app's settings. */
fun Context.config(): AppConfig = AppUtils.getConfig(this)
