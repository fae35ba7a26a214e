package app.gallery.models

/** Another name of the gallery model. */
typealias ThumbnailItem = com.simpleapp.gallery.models.ThumbnailItem
