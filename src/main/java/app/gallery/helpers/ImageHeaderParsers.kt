package app.gallery.helpers

/** Another name of the path and media-type helpers (isPanorama). */
typealias ImageHeaderParsers = app.text.ImageHeaderParsers
