package app.toolbar

/** Another name of the commons settings. */
typealias BaseConfig = app.export.CustomizationSettings
