package app.config

/** Another name of the gallery settings. */
typealias GalleryConfig = AppConfig
