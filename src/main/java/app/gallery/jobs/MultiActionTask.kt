/*
 * Packs many unrelated zero-argument callbacks into one class. Four untyped slots are cast to
 * whatever the chosen selector branch needs, and that branch's effect runs on invoke. The branches
 * request focus and signal a keyboard channel, pin a folder shortcut and forward a dialog choice.
 * They also swap a thumbnail layer, redraw home-screen widgets from the widgets table and run
 * movable content with composer state swapped out. The rest delegate to a node controller, pick a
 * selected item, resolve a style and save an export folder. A slot holding the wrong type for its
 * selector fails with ClassCastException only when invoke runs.
 */
package app.gallery.jobs

import adapters.DirectoryAdapter
import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.RemoteViews
import changes.ChangeList
import kotlinx.coroutines.channels.SendChannel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.simpleapp.gallery.activities.MediaActivity
import com.simpleapp.gallery.activities.ViewPagerActivity
import androidx.core.content.ContextCompat
import database.ComponentHolder
import android.app.Dialog
import entries.SelectableItem
import extensions.getConfig
import extensions.getDirectoryDao
import extensions.getFolderNameFromPath
import extensions.getWidgetsDao
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import helpers.BaseConfig
import holders.ConfigHolder
import keyboard.KeyboardHost
import kotlin.jvm.internal.Lambda
import lists.ItemList
import models.Widget
import nodes.NodeController
import nodes.NodeState
import paths.getFilenameFromPath
import paths.getParentPath
import prefs.PrefsEditor
import resolvers.StyleResolver
import runtime.Composer
import runtime.MovableContentReference
import runtime.TableReader
import runtime.ValueHolder
import storage.Database
import storage.SqlQuery
import styles.StyleRequest
import textinput.InputKinds
import textinput.InputOptions
import utils.convertToBitmap
import utils.requireColumnIndex
import java.io.File

/** Zero-argument callback whose action is chosen by [selector]. */
@Suppress("UNCHECKED_CAST")
class MultiActionTask(
    val context: Any?,
    val data: Any?,
    val extra: Any?, val owner: Any?,

    val selector: Int,

) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every branch returns Unit except selector 0, which returns true; any selector outside 0..8,
     * negatives included, falls to the else branch.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            // Focus is requested only while the focus state reports unfocused, so repeated invokes
            // do not request it again.
            if (!(context as InputFocusState).isFocused()) {
                (data as FocusRequester).requestFocus()
            }
            val options = extra as InputOptions
            // For every kind except those matching 7 or 8, a Unit is offered to the host's
            // pending-request channel; trySend never suspends and its result is ignored.
            if (!InputKinds.same(options.kind, 7) && !InputKinds.same(options.kind, 8)) {
                val requests = (owner as KeyboardHost).pendingRequests()
                if (requests != null) {
                    (requests as SendChannel<Unit>).trySend(Unit)
                }
            }
            true
        }
        1 -> {
            val adapter = context as DirectoryAdapter
            val intent = Intent(adapter.activity, ViewPagerActivity::class.java)
            val path = data as String
            intent.putExtra("path", path)
            intent.putExtra("show_all", adapter.config.showAll)
            // Only the exact strings "favorites" and "recycle_bin" set these flags; a path such as
            // /sdcard/DCIM leaves both false.
            intent.putExtra("show_favorites", path == "favorites")
            intent.putExtra("show_recycle_bin", path == "recycle_bin")
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK with CLEAR_TASK starts the viewer in a fresh task, clearing any existing
            // task for it.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The path doubles as the shortcut id, so pinning the same folder again reuses that
            // id; the icon is the supplied drawable rendered to a bitmap.
            val info = ShortcutInfo.Builder(adapter.activity, path).setShortLabel(getFilenameFromPath(path))
                .setIcon(Icon.createWithBitmap(convertToBitmap(extra as Drawable))).setIntent(intent).build()
            (owner as ShortcutManager).requestPinShortcut(info, null)
            Unit
        }
        2 -> {
            ((context as ComponentHolder).callback as (Point, String) -> Any?).invoke(data as Point, extra as String)
            (owner as Dialog).dismiss()
            Unit
        }
        3 -> {
            // No memory cache and no disk cache, so every call decodes the file at that path
            // afresh.
            val options = RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            val activity = context as Activity
            val size = activity.resources.getDimension(2131166091).toInt()
            val target = Glide.with(activity.applicationContext).`as`(Drawable::class.java)
                .load(data as String).apply(options)
                .centerCrop().submit(size, size)
            // submit(...).get() blocks until the load ends, so this branch must run off the main
            // thread. Any exception from the cast or the load is swallowed and the drawable keeps
            // its old layer. A missing layer id only makes setDrawableByLayerId return false.
            try {
                val drawable = extra as Drawable
                (drawable as LayerDrawable).setDrawableByLayerId(2131363222, target.get())
            } catch (e: Exception) {
            }
            // The callback still runs after a failed load, and it is posted back to the UI thread
            // because this branch blocked off it.
            val callback = owner as () -> Any?
            activity.runOnUiThread { callback() }
            Unit
        }
        4 -> {
            val widgetContext = context as Context
            val config = getConfig(widgetContext)
            val widgetsDao = getWidgetsDao(widgetContext)
            // The query takes zero bound arguments; the finally block closes the cursor and calls
            // release on the query even when a required column is missing.
            val query = SqlQuery.acquire(0, "SELECT * FROM widgets")
            val database = widgetsDao.database as Database
            database.assertQueryAllowed()
            val cursor = database.query(query, null)
            val widgets = try {
                val idIndex = requireColumnIndex(cursor, "id")
                val widgetIdIndex = requireColumnIndex(cursor, "widget_id")
                val folderPathIndex = requireColumnIndex(cursor, "folder_path")
                val list = ArrayList<Widget>(cursor.count)
                while (cursor.moveToNext()) {
                    // A NULL id becomes null rather than the 0 that getInt would return.
                    val id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                    val widgetId = cursor.getInt(widgetIdIndex)
                    val folderPath = cursor.getString(folderPathIndex)
                    list.add(Widget(widgetId, id, folderPath))
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
            val appWidgetIds = data as IntArray
            // Only stored rows whose widget_id appears in the requested array are redrawn;
            // requested ids with no row are skipped.
            val matching = widgets.filter { appWidgetIds.contains(it.widgetId) }
            for (widget in matching) {
                val views = RemoteViews(widgetContext.packageName, 2131558640)
                val prefs = config.prefs
                views.setViewVisibility(
                    2131363406,
                    if (prefs.getBoolean("show_widget_folder_name", true)) View.VISIBLE else View.GONE
                )
                views.setTextColor(
                    2131363406,
                    prefs.getInt("widget_label_color", ContextCompat.getColor(config.context, 2131099780))
                )
                views.setTextViewText(2131363406, getFolderNameFromPath(widgetContext, widget.folderPath))
                val directoryDao = getDirectoryDao(widgetContext)
                val folderPath = widget.folderPath
                val thumbnail = directoryDao.getDirectoryThumbnail(folderPath)
                // A folder without a thumbnail gets no update at all, since the image, click
                // intent and updateAppWidget call all sit inside this check.
                if (thumbnail != null) {
                    val density = widgetContext.resources.displayMetrics.density
                    // The size is read from the first requested id's options; first() cannot throw
                    // here because a match implies a non-empty array.
                    val firstWidgetId = appWidgetIds.first()
                    val manager = extra as AppWidgetManager
                    val appWidgetOptions = manager.getAppWidgetOptions(firstWidgetId)
                    // The larger of min width and min height, scaled by density: 110 by 40 at
                    // density 2.0 gives 220 pixels, which is not below 200, so the second radius
                    // applies.
                    val size = (Math.max(
                        appWidgetOptions.getInt("appWidgetMinWidth"),
                        appWidgetOptions.getInt("appWidgetMinHeight")
                    ) * density).toInt()
                    // smaller widgets get smaller rounded corners
                    val cornerRadius = if (size < 200) {
                        widgetContext.resources.getDimensionPixelSize(2131165267)
                    } else {
                        widgetContext.resources.getDimensionPixelSize(2131165366)
                    }
                    // A failed thumbnail load is swallowed, so the widget is still updated with
                    // its label and click intent but without a new image.
                    try {
                        val bitmap = Glide.with(widgetContext).asBitmap().load(thumbnail)
                            .transform(CenterCrop(), RoundedCorners(cornerRadius))
                            .submit(size, size).get()
                        views.setImageViewBitmap(2131363408, bitmap)
                    } catch (e: Exception) {
                    }
                    val intent = Intent(widgetContext, MediaActivity::class.java)
                    intent.putExtra("directory", folderPath)
                    val widgetId = widget.widgetId
                    // Using the widget id as request code keeps one PendingIntent per widget.
                    // FLAG_UPDATE_CURRENT replaces the directory extra on an existing one, and
                    // FLAG_IMMUTABLE prevents the sender from altering it.
                    views.setOnClickPendingIntent(
                        2131363407,
                        PendingIntent.getActivity(
                            widgetContext, widgetId, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    try {
                        // A failure for one widget is swallowed so the remaining matches still get
                        // updated.
                        manager.updateAppWidget(widgetId, views)
                    } catch (e: Exception) {
                    }
                }
            }
            Unit
        }
        5 -> {
            val composer = context as Composer
            val recorder = composer.changeRecorder
            val changeList = data as ChangeList
            val reader = extra as TableReader
            val reference = owner as MovableContentReference
            // Points the recorder at the given change list and the composer at the given reader,
            // then runs the movable content. Each field is restored in nested finally blocks, so
            // an exception from runContent still leaves the composer as before.
            val previousTarget = recorder.target
            try {
                recorder.target = changeList
                val previousReader = composer.activeReader
                val previousNodeCounts = composer.nodeCounts
                val previousUpdates = composer.pendingUpdates
                // Node counts and pending updates are cleared for the run and the caller's values
                // come back afterwards.
                composer.nodeCounts = null
                composer.pendingUpdates = null
                try {
                    composer.activeReader = reader
                    val previousStartPending = recorder.startPending
                    try {
                        // startPending is forced false only for the duration of runContent.
                        recorder.startPending = false
                        composer.runContent(reference.content, reference.locals, reference.parameter, true)
                    } finally {
                        recorder.startPending = previousStartPending
                    }
                } finally {
                    composer.activeReader = previousReader
                    composer.nodeCounts = previousNodeCounts
                    composer.pendingUpdates = previousUpdates
                }
            } finally {
                recorder.target = previousTarget
            }
            Unit
        }
        6 -> {
            (context as NodeController).perform(data as () -> Any?, extra as NodeState, owner as Rect)
            Unit
        }
        7 -> {
            // Picks the first item whose id equals the holder's first value as a Long. The holder
            // is re-read for each item. first throws NoSuchElementException if nothing matches or
            // the held iterable is empty.
            val selected = (data as ItemList<*>).first {
                (it as SelectableItem).id ==
                    (((owner as ValueHolder<Any?>).value as Iterable<*>).first() as Number).toLong()
            }
            (context as (Any?) -> Any?).invoke(selected)
            (extra as () -> Any?).invoke()
            Unit
        }
        8 -> {
            // Inside a layout editor preview no style is resolved and the holder keeps its
            // previous value.
            if (!(context as View).isInEditMode) {
                val style = StyleResolver.resolve(data as Context, extra as StyleRequest)
                (owner as ValueHolder<Any?>).value = style
            }
            Unit
        }
        else -> {
            val config = (context as ConfigHolder).config as BaseConfig
            val file = data as File
            val absolutePath = file.absolutePath
            val parentPath = getParentPath(absolutePath)
            // The parent folder of the file's absolute path is stored before the callback runs,
            // then the dialog closes last.
            PrefsEditor.putString(config.prefs, "last_blocked_numbers_export_path", parentPath)
            (extra as (File) -> Any?).invoke(file)
            (owner as Dialog).dismiss()
            Unit
        }
    }
}
