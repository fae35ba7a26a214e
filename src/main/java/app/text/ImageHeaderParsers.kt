@file:JvmName("ImageHeaderParsers")

package app.text

import android.graphics.Bitmap
import java.util.Locale

// String and path helpers of the commons library (the name is the one the callers use; the
// image-header parser is parsers.ImageHeaderParsers).

private val photoExtensions = arrayOf(".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif", ".apng", ".avif", ".jxl")
private val videoExtensions = arrayOf(".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp")
private val rawExtensions = arrayOf(".dng", ".orf", ".nef", ".arw", ".rw2", ".cr2", ".cr3")

/** The last segment of the path. */
fun getFilenameFromPath(path: String): String = path.substring(path.lastIndexOf('/') + 1)

fun getFilename(path: String): String = getFilenameFromPath(path)

fun getFileName(path: String): String = getFilenameFromPath(path)

/** The path without its last segment. */
fun getParentPath(path: String): String = if (path.lastIndexOf('/') > 0) path.substring(0, path.lastIndexOf('/')) else "/"

/** The text after the last dot of the file name, "" without one. */
fun getFilenameExtension(path: String): String {
    val name = getFilenameFromPath(path)
    return if (name.contains('.')) name.substring(name.lastIndexOf('.') + 1) else ""
}

private fun String.endsWithAny(extensions: Array<String>) = lowercase(Locale.ROOT).let { lower -> extensions.any { lower.endsWith(it) } }

fun isImage(path: String) = path.endsWithAny(photoExtensions)

fun isVideo(path: String) = path.endsWithAny(videoExtensions)

fun isGif(path: String) = path.lowercase(Locale.ROOT).endsWith(".gif")

fun isRaw(path: String) = path.endsWithAny(rawExtensions)

fun isSvg(path: String) = path.lowercase(Locale.ROOT).endsWith(".svg")

/** The format to save an image of this path in: PNG or WebP by extension, else JPEG. */
fun getCompressFormat(path: String): Bitmap.CompressFormat = when (getFilenameExtension(path).lowercase(Locale.ROOT)) {
    "png" -> Bitmap.CompressFormat.PNG
    "webp" -> Bitmap.CompressFormat.WEBP
    else -> Bitmap.CompressFormat.JPEG
}

fun normalizePhoneNumber(number: String): String = numbers.ImageHeaderParsers.normalizeNumber(number)

fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
