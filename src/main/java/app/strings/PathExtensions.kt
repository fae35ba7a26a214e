package app.strings

/** Another name of the commons path helpers. */
typealias PathExtensions = app.text.ImageHeaderParsers
