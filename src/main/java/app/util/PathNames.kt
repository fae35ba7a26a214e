package app.util

import app.text.getFilenameFromPath

/** The file name of a path. */
fun fileName(path: String): String = getFilenameFromPath(path)
