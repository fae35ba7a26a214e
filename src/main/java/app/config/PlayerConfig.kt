package app.config

/** Another name of the gallery settings (the player's options). */
typealias PlayerConfig = AppConfig
