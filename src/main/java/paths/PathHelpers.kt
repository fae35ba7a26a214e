package paths

import app.text.ImageHeaderParsers

// The commons path helpers as Kotlin functions.

fun getFilenameFromPath(path: String): String = ImageHeaderParsers.getFilenameFromPath(path)

/**
 * Delegates unchanged; behaviour at the root or for a bare name is ImageHeaderParsers'.
 */
fun getParentPath(path: String): String = ImageHeaderParsers.getParentPath(path)
