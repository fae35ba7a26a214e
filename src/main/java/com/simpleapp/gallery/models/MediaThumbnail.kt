package com.simpleapp.gallery.models

/** Another name of Medium, for a grid cell that is a medium. */
typealias MediaThumbnail = Medium
