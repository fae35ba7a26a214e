package app.gallery.files

/** Another name of the commons file item. */
typealias FileEntry = app.models.FileItem
