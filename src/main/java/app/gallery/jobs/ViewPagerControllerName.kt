package app.gallery.jobs

/** Another name of the media grid's adapter. */
typealias ViewPagerController = app.callbacks.ViewPagerController
