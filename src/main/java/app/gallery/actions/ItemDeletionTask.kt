/*
 * Deletes files and prunes stale media records for a media activity. Both classes are no-argument
 * function objects, so a caller runs them by invoking them. ItemDeletionTask walks file entries
 * and removes their paths through ViewBindings, honouring the trash setting.
 * MissingMediaCleanupTask applies a new media list, then drops favourite or database records for
 * media that left the cache.
 */
package app.gallery.actions

import app.gallery.extensions.ContextPaths
import app.layout.ViewBindings
import app.gallery.files.FileEntry
import com.simpleapp.gallery.activities.MediaActivity
import com.simpleapp.gallery.models.MediaThumbnail
import com.simpleapp.gallery.models.ThumbnailItem

class ItemDeletionTask(
    private val activity: MediaActivity,
    private val items: ArrayList<FileEntry>,
) : () -> Unit {
    override fun invoke() {
        val activity = activity
        val items = items
        // Read once before the loop, so every entry in one run sees the same setting.
        val trashEnabled = ViewBindings.settings(activity).isTrashEnabled()
        for (item in items) {
            // The prefix check is case-sensitive because ignoreCase is false.
            val inRecycleBin = item.path.startsWith(ContextPaths.recycleBinPath(activity), false)
            // with the trash enabled, only entries inside the recycle bin are deleted
            if (!inRecycleBin && trashEnabled) {
                continue
            }

            ViewBindings.deletePath(activity, item.path)
        }
    }
}

class MissingMediaCleanupTask(
    private val items: ArrayList<ThumbnailItem>,
    private val activity: MediaActivity,
) : () -> Unit {
    override fun invoke() {
        // Cloned before onMediaLoaded so the comparison uses the media held before the new list
        // was applied.
        val oldItems = MediaActivity.mediaCache.clone() as ArrayList<ThumbnailItem>
        // Any exception ends the cleanup quietly, leaving the remaining missing items untouched.
        try {
            MediaActivity.onMediaLoaded(activity, items, false)
            val newPaths = items.mapNotNull { it as? MediaThumbnail }.map { it.path }
            // media that were cached before but are not in the new list
            val missing = oldItems.mapNotNull { it as? MediaThumbnail }.filter { !newPaths.contains(it.path) }
            for (item in missing) {
                // In the favorites view, an item whose path hasPath reports keeps its media row
                // and only loses its favourite records.
                if (activity.currentPath == "favorites" && ContextPaths.hasPath(activity, item.path, null)) {
                    ViewBindings.favoritesStore(activity).deleteByPath(item.path)
                    ViewBindings.getMediaDao(activity).clearFavorite(item.path)
                    continue
                }
                ViewBindings.getMediaDao(activity).delete(item.path)
            }
        } catch (e: Exception) {
        }
    }
}
