package app.common

import android.content.Context
import app.gallery.tasks.MediaFetchTask
import com.simpleapp.gallery.models.ThumbnailItem

/** The media of one folder, read from disk by [LoadMediaBlock]; [media] holds the last read. */
class MediaRepository(@JvmField val context: Context, @JvmField val path: String) {
    /**
     * Volatile because load writes from an IO thread, and readers on other threads must see the
     * whole new list.
     */
    @Volatile
    @JvmField
    var media: ArrayList<ThumbnailItem> = ArrayList()

    fun load() {
        media = MediaFetchTask(context.applicationContext, path, false, false, false, null).fetch()
    }
}
