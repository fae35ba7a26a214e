/*
 * Runs one of five callbacks, chosen by kind, over six untyped slots that each secondary
 * constructor fills in its own order. Kinds 0 and 2 act on a boolean result. Kind 0 finishes
 * renaming one file and reports failures to its callback. Kind 2 renames a list of files by a
 * pattern tab and reports through runnables posted to the UI thread. Kind 1 places a row's
 * measured children, kind 3 applies a playback speed picked on a seek bar, and the last kind adds
 * the grid item under a pointer offset to a selection set.
 */
package app.layout

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import androidx.compose.ui.layout.Placeable

import app.activities.BaseActivity
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.config.PlayerConfig
import app.dialogs.RenameResultAction
import app.extensions.FileExtensions
import app.fragments.PlayerFragment
import app.geometry.Offset
import app.haptics.HapticFeedback
import app.models.FileItem
import app.models.RenameMode
import app.rows.RowLine
import app.rows.RowPlacement
import app.settings.BaseConfig
import app.state.StateHolder
import app.strings.PathExtensions

import com.simpleapp.commons.views.MySeekBar
import com.simpleapp.commons.views.MyTextView
import com.simpleapp.commons.views.RenamePatternTab

import java.io.File
import java.util.ArrayList
import java.util.Arrays

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope

// Several callbacks share this class; kind selects which one runs.
class RenameAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Kind 0 slots hold uris, oldPath, newPath, activity, callback and file; newPath and activity
     * are swapped relative to the parameter order.
     */
    constructor(uris: ArrayList<*>, oldPath: String, activity: BaseActivity, newPath: String, callback: Function2<Boolean, RenameMode, Unit>?, file: File) :
        this(uris, oldPath, newPath, activity, callback, file, 0)

    /**
     * Kind 2 slots hold uris, paths, tab, activity, mode and callback.
     */
    constructor(uris: ArrayList<*>, activity: BaseActivity, paths: ArrayList<*>, tab: RenamePatternTab, mode: RenameMode, callback: RenameResultAction) :
        this(uris, paths, tab, activity, mode, callback, 2)

    /**
     * Kind 1 stores measurables in first and placeables in second, the reverse of the parameter
     * order. Kinds 3 and above use the primary constructor directly.
     */
    constructor(placeables: Array<Placeable?>, measurables: List<*>, measureScope: MeasureScope, mainAxisOffset: Ref.IntRef, crossAxisOffset: Ref.IntRef, line: RowLine) :
        this(measurables, placeables, measureScope, mainAxisOffset, crossAxisOffset, line, 1)

    /**
     * Each branch casts the slots back to the types its constructor stored them as, and every
     * branch returns Unit.
     */
    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {
                val mode = RenameMode.NONE
                val newPath = third as String
                val success = p0 as Boolean
                val oldPath = second as String
                val callback = fifth as Function2<Boolean, RenameMode, Unit>?
                val activity = fourth as BaseActivity
                // A false result does nothing, and the callback is not called.
                if (success) {
                    val file = sixth as File
                    try {
                        // Only the first URI is used. An empty list throws here and lands in the
                        // outer catch, which reports failure.
                        val uri = (first as List<*>).first() as Uri
                        val fileDirItem = FileExtensions.toFileItem(activity, File(oldPath))
                        // Paths that differ only in letter case, such as a.mp4 and A.mp4, take the
                        // two-step route below; all other paths are handled in one step.
                        if (oldPath.equals(newPath, ignoreCase = true)) {
                            // the item is first moved to an intermediate file, which then takes the new path
                            val tempFile: File
                            try {
                                // A null temporary file returns without calling the callback,
                                // while an exception reports false.
                                tempFile = ActivityExtensions.getTemporaryFile(activity, File(fileDirItem.path)) ?: return Unit
                            } catch (e: Exception) {
                                callback?.invoke(false, mode)
                                return Unit
                            }
                            if (com.bumptech.glide.d_2.w(activity, fileDirItem, FileExtensions.toFileItem(activity, tempFile))) {
                                ContentResolverExtensions.refreshUri(activity.contentResolver, uri)
                                // A failed final move is reported as a failed rename.
                                if (!tempFile.renameTo(File(newPath))) {
                                    callback?.invoke(false, mode)
                                    return Unit
                                }
                                // Unless keepLastModified is set, the modification time of the
                                // file held in the sixth slot is set to now.
                                if (!CommonExtensions.getConfig(activity).keepLastModified) {
                                    file.setLastModified(System.currentTimeMillis())
                                }
                                MediaHelpers.updatePath(activity, oldPath, newPath)
                                // Success is not reported directly here; the callback is handed to
                                // RenameFinishedAction (kind 0), which is passed to the rescan.
                                ActivityExtensions.rescanPaths(activity, arrayListOf(newPath), RenameFinishedAction(activity, callback, 0))
                            } else {
                                callback?.invoke(false, mode)
                            }
                        } else {
                            // The new item keeps the old item's directory flag, children, size and
                            // modified time; only the path and the name change.
                            val newFileDirItem = FileItem(
                                newPath,
                                PathExtensions.getFilename(newPath),
                                fileDirItem.isDirectory,
                                fileDirItem.children,
                                fileDirItem.size,
                                fileDirItem.modified
                            )
                            if (com.bumptech.glide.d_2.w(activity, fileDirItem, newFileDirItem)) {
                                if (!CommonExtensions.getConfig(activity).keepLastModified) {
                                    file.setLastModified(System.currentTimeMillis())
                                }
                                ContentResolverExtensions.refreshUri(activity.contentResolver, uri)
                                MediaHelpers.updatePath(activity, oldPath, newPath)
                                ActivityExtensions.rescanPaths(activity, arrayListOf(newPath), RenameFinishedAction(activity, callback, 1))
                            } else {
                                // In this route a failure also shows a toast before the callback
                                // gets false; the case-only route above shows none.
                                CommonExtensions.toast(activity, 2131953433, 0)
                                callback?.invoke(false, mode)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in the steps above reports false, and every report from
                        // this kind passes RenameMode.NONE.
                        callback?.invoke(false, mode)
                    }
                }
                return Unit
            }

            1 -> {
                // Children are placed in array order, with measurable i matched to placeable i,
                // using the current ref offsets and the line's cross-axis size. A null placeable
                // throws at the cast, so every slot must be filled by measurement first.
                val scope = p0 as Placeable.PlacementScope
                val children = second as Array<Placeable?>
                var i = 0
                for (child in children) {
                    RowPlacement.placeChild(
                        scope,
                        child as Placeable,
                        (first as List<*>)[i] as Measurable,
                        (third as MeasureScope).layoutDirection,
                        (fourth as Ref.IntRef).element,
                        (fifth as Ref.IntRef).element,
                        (sixth as RowLine).crossAxisSize
                    )
                    i++
                }
                return Unit
            }

            2 -> {
                val success = p0 as Boolean
                val callback = sixth as RenameResultAction
                val activity = fourth as BaseActivity
                // With a true result, each URI is paired by index with paths, so paths must be at
                // least as long as uris.
                if (success) {
                    try {
                        val uris = first as ArrayList<*>
                        val paths = second as ArrayList<*>
                        val tab = third as RenamePatternTab
                        val mode = fifth as RenameMode
                        uris.forEachIndexed { index, item ->
                            val uri = item as Uri
                            val path = paths[index] as String
                            // An item whose new path comes back null is skipped without any
                            // report.
                            val adjustedName = RenamePatternTab.getNewPath(tab, path)
                            if (adjustedName != null) {
                                val newFilename = PathExtensions.getFilename(adjustedName)
                                // The mode's ordinal picks the action. Ordinal 0 handles the file
                                // by path and, on success, refreshes its media records. Ordinal 1
                                // changes only _display_name through the content resolver. Ordinal
                                // 2 posts callback kind 3 once per item.
                                when (mode.ordinal) {
                                    0 -> {
                                        val file = File(path)
                                        val context: Context = tab.context
                                        val fileDirItem = FileExtensions.toFileItem(context, file)
                                        // The new name is joined to the old parent folder, so
                                        // /x/a.mp4 with new name b.mp4 becomes /x/b.mp4.
                                        val newFilePath = PathExtensions.getParentPath(path) + "/" + newFilename
                                        val newFileDirItem = FileItem(
                                            newFilePath,
                                            newFilename,
                                            fileDirItem.isDirectory,
                                            fileDirItem.children,
                                            fileDirItem.size,
                                            fileDirItem.modified
                                        )
                                        if (com.bumptech.glide.d_2.w(activity, fileDirItem, newFileDirItem)) {
                                            if (!CommonExtensions.getConfig(activity).keepLastModified) {
                                                File(newFilePath).setLastModified(System.currentTimeMillis())
                                            }
                                            ContentResolverExtensions.refreshUri(activity.contentResolver, uri)
                                            MediaHelpers.updatePath(activity, path, newFilePath)
                                            // Unlike kind 0, no finish callback is passed to the
                                            // rescan; completion is posted once, after the loop.
                                            ActivityExtensions.rescanPaths(activity, arrayListOf(newFilePath), null)
                                        }
                                    }

                                    1 -> {
                                        val values = ContentValues()
                                        values.put("_display_name", newFilename)
                                        tab.context.contentResolver.update(uri, values, null, null)
                                    }

                                    2 -> {
                                        activity.runOnUiThread(CallbackRunnable(3, callback))
                                    }
                                }
                            }
                        }
                        // This is posted after the loop even when items were skipped or their step
                        // returned false. An exception anywhere stops the loop and posts kind 5
                        // instead.
                        activity.runOnUiThread(CallbackRunnable(4, callback))
                    } catch (e: Exception) {
                        activity.runOnUiThread(CallbackRunnable(5, callback))
                    }
                }
                return Unit
            }

            3 -> {
                val progress = p0 as Number
                val pos = progress.toInt()
                val viewModel = first as PlayerFragment
                val newPlaybackSpeed = viewModel.getPlaybackSpeed(pos)
                val speedText = newPlaybackSpeed.toString()
                val lastSpeed = second as Ref.ObjectRef<Any?>
                val lastProgress = third as Ref.IntRef
                // Speeds are compared as text, so a progress that maps to the same speed as the
                // last accepted one changes nothing, and the bar is moved back to that last
                // accepted progress.
                if (speedText != lastSpeed.element) {
                    lastProgress.element = pos
                    lastSpeed.element = newPlaybackSpeed.toString()
                    val config: BaseConfig = fourth as PlayerConfig
                    // Both the speed and the progress that produced it are saved, each in its own
                    // edit applied asynchronously.
                    config.prefs.edit().putFloat("playback_speed", newPlaybackSpeed).apply()
                    config.prefs.edit().putInt("playback_speed_progress", pos).apply()
                    // Formatted to two decimals in the default locale, so 1.5 shows as 1.50x where
                    // the locale uses a dot.
                    val text = String.format("%.2f", *Arrays.copyOf(arrayOf<Any?>(newPlaybackSpeed), 1)) + "x"
                    (fifth as MyTextView).setText(text)
                    val player = viewModel.player
                    // With no player, the speed is still saved and shown, just not applied.
                    if (player != null) {
                        player.setPlaybackSpeed(newPlaybackSpeed)
                    }
                } else {
                    (sixth as MySeekBar).setProgress(lastProgress.element)
                }
                return Unit
            }

            else -> {
                val p = p0 as Offset
                val id = p.packedValue
                (first as Function1<Boolean, Any?>).invoke(true)
                val selId = com.bumptech.glide.d_2.Y(second as LazyGridState, id)
                // An offset that maps to no item does nothing more.
                if (selId != null) {
                    // The id is kept as a Long, the same type added to the set below, so contains
                    // matches ids this branch added earlier.
                    val id2 = selId.toLong()
                    val selectedPositions = third as StateHolder
                    // An already selected item is skipped, so it triggers no repeat haptic
                    // feedback or ref change. A new item sets both refs to its id and replaces the
                    // set with a copy that includes the id, so the state receives a new value.
                    if (!(selectedPositions.value as Set<Any?>).contains(id2)) {
                        (fourth as HapticFeedback).performHapticFeedback(0)
                        (fifth as Ref.ObjectRef<Any?>).element = id2
                        (sixth as Ref.ObjectRef<Any?>).element = id2
                        selectedPositions.value = (selectedPositions.value as Set<Any?>) + id2
                    }
                }
                return Unit
            }
        }
    }
}
