package app.util

/** Another name of the commons context helpers. */
typealias AppUtils = app.layout.AppUtils
