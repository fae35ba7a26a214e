package app.gallery.models

/** Another name of the gallery model. */
typealias Medium = com.simpleapp.gallery.models.Medium
