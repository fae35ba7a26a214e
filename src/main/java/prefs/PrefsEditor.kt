package prefs

/** Another name of the commons preference helpers. */
typealias PrefsEditor = app.prefs.PrefsUtils
