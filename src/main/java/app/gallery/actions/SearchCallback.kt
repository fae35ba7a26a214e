/*
 * Dispatches a search-screen result by mode. Mode 0 replaces the activity's media list and reloads
 * it, and mode 1 opens the chosen media item. Any other mode treats the result as a query string
 * and starts a background search. Each handler is a lambda field taking the result and an
 * activity, but each reads the class's own activity rather than that argument.
 */
package app.gallery.actions

import android.content.Intent
import app.gallery.extensions.ActivityTask
import app.gallery.helpers.ImageHeaderParsers
import app.gallery.navigation.Launchers
import app.gallery.tasks.UiTask
import app.gallery.threads.BackgroundTasks
import com.simpleapp.gallery.activities.SearchActivity
import com.simpleapp.gallery.activities.ViewPagerActivity
import com.simpleapp.gallery.models.MediaThumbnail
import com.simpleapp.gallery.models.ThumbnailItem

class SearchCallback(
    private val activity: SearchActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> likeList(result, activity)
            1 -> navigateToPath(result, activity)
            else -> visual(result, activity)
        }
    }

    private val likeList = { result: Any?, a: SearchActivity ->
        result as ArrayList<ThumbnailItem>
        if (result.isNotEmpty()) {
            activity.allMedia = ArrayList(result)
        }

        activity.runOnUiThread(UiTask(7, activity))
        activity.reloadMedia(false)
    }

    private val navigateToPath = { result: Any?, a: SearchActivity ->
        if (result is MediaThumbnail) {
            val path = result.path
            val isPanorama = ImageHeaderParsers.isPanorama(path)
            if (isPanorama) {
                Launchers.openPath(activity, path, false)
            } else {
                Intent(activity, ViewPagerActivity::class.java).apply {
                    putExtra("path", path)
                    putExtra("show_all", false)
                    activity.startActivity(this)
                }
            }
        }
    }

    private val visual = { result: Any?, a: SearchActivity ->
        val text = result as String
        activity.searchQuery = text
        BackgroundTasks.execute(ActivityTask(activity, 22, text))
        activity.getBinding().resultsGrid.j()
    }

}
