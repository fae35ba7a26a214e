package app.layout

/** Another name of the search screen's search task (kind 22). */
typealias SearchTask = app.gallery.extensions.ActivityTask
