package extensions

import android.content.Context
import app.config.AppConfig
import app.layout.AppUtils

/** The app's settings for a context, called with the context as argument (MultiActionTask 4). */
fun getConfig(context: Context): AppConfig = AppUtils.getConfig(context)
