package app.gallery.extensions

import android.content.Context
import app.layout.StorageUtils
import java.io.File

/** Paths of the gallery's own storage: its recycle bin folder, and whether a path exists. */
object ContextPaths {
    /** The folder deleted media go to while the recycle bin is on. */
    @JvmStatic
    fun recycleBinPath(context: Context): String = File(context.filesDir, ".trash").absolutePath

    /**
     * The check is StorageUtils.fileExists's. otgPath may be null.
     */
    @JvmStatic
    fun hasPath(context: Context, path: String, otgPath: String?): Boolean = StorageUtils.fileExists(context, path, otgPath)
}
