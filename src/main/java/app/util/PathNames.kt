package app.util

import app.text.ImageHeaderParsers

/** The file name of a path. */
fun fileName(path: String): String = ImageHeaderParsers.getFilenameFromPath(path)
