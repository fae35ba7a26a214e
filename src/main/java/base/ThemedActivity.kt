package base

/** Another name of the commons base activity (refreshTheme). */
typealias ThemedActivity = app.activities.ActivityUiHelper
