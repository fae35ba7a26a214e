package app.activities

/** Another name of the commons base activity. */
typealias BaseActivity = ActivityUiHelper
