package app.layout

/** Another name of the commons activity helpers. */
typealias ActivityExtensions = ViewBindings
