package app.gallery.models

/** Another name of the gallery model. */
typealias ThumbnailSection = com.simpleapp.gallery.models.ThumbnailSection
