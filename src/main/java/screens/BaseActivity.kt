package screens

/** Another name of the commons base activity. */
typealias BaseActivity = app.activities.ActivityUiHelper
