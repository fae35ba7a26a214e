package app.export

/** Another name of the gallery's background runner. */
typealias ExportRunner = app.gallery.threads.BackgroundTasks
