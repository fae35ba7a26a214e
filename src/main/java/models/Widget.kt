package models

/** Another name of the widgets table row. */
typealias Widget = com.simpleapp.gallery.models.Widget
