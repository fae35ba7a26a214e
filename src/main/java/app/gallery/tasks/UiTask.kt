package app.gallery.tasks

/** Another name of the posted screen actions (kind 7 sets up or refreshes the search grid). */
typealias UiTask = app.dispatch.DispatchRunnable
