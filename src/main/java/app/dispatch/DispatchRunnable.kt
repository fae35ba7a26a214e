/*
 * Runs one of several actions on a target object, chosen by the integer kind given at
 * construction. Kinds 0 through 28 each cast target to a specific type, and any other kind treats
 * target as an IdleTimer. Because run casts without checking, the caller must pair kind and target
 * correctly. A mismatch raises ClassCastException only when the runnable executes, not when it is
 * built. The object keeps only these two fields, so one instance can be posted more than once.
 * Several branches reset a pending, scheduled or dirty flag on the target, some before their work
 * and some after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.os.Trace
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.G_2
import androidx.lifecycle.n_2
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SkiaPooledImageRegionDecoder
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.simpleapp.commons.views.FingerprintTab
import com.simpleapp.commons.views.MyGridLayoutManager
import com.simpleapp.commons.views.MyRecyclerView
import com.simpleapp.commons.views.MySearchMenu
import com.simpleapp.commons.views.MySearchMenuTop
import com.simpleapp.gallery.activities.PhotoVideoActivity
import com.simpleapp.gallery.activities.SearchActivity
import com.simpleapp.gallery.activities.SplashActivity
import com.simpleapp.gallery.jobs.NewPhotoFetcher
import app.activity.CancellableTask
import app.activity.TaskRunner
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCallback
import app.buffers.FileBuffers
import app.callbacks.ViewPagerController
import app.dialog.DialogHolder
import app.dropdown.DropdownHolder
import app.dropdown.DropdownTracker
import app.errors.StateErrors
import app.executors.TaskExecutor
import app.export.ExportRunner
import app.fonts.FontRequestWorker
import app.gallery.actions.GridScrollListener
import app.gallery.actions.SearchCallback
import app.keyboard.KeyboardAction
import app.keyboard.KeyboardTask
import app.layout.SearchTask
import app.layout.config
import app.metadata.MetadataReader
import app.platform.AccessibilityBridge
import app.platform.HoverHost
import app.platform.NodeEntry
import app.platform.SemanticsSnapshot
import app.player.IdleTimer
import app.player.PlayerCore
import app.runnables.TaskRunnable
import androidx.compose.ui.semantics.SemanticsProperties
import app.sheets.SideSheetRunnable
import app.state.SavedStateFragment
import app.text.EmojiTypefaceMetadata
import app.tracking.SemanticsTracker
import app.typeface.TypefaceFactory
import app.ui.coroutines.CoroutineHelper
import app.util.ThreadChecks
import app.view.DelegatingWrapper
import app.viewer.ViewerFragment

/**
 * Runnable that performs one of several posted actions, chosen by [kind], on [target].
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    /**
     * A single when selects the branch. An unknown kind is not rejected; it reaches the else
     * branch and is cast to IdleTimer.
     */
    override fun run() {
        when (kind) {
            0 -> { (target as FingerprintTab).refreshState() }
            1 -> { MySearchMenu.applyPendingState(target as MySearchMenu) }
            2 -> { MySearchMenuTop.applyPendingState(target as MySearchMenuTop) }
            3 -> {
                val holder = target as HoverHost
                // The pending flag is cleared before the event is checked, so it stays false even
                // when the check below throws.
                holder.hoverPending = false
                // The double-bang throws NullPointerException if no hover event was stored. Only a
                // stored hover-exit event is passed on to processHover.
                val event = holder.lastHoverEvent!!
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    error("The ACTION_HOVER_EXIT event was not cleared.")
                }
                holder.processHover(event)
            }
            4 -> {
                val semantics = target as AccessibilityBridge
                // Layout runs before the semantics check so the check sees measured nodes. Each
                // Trace section ends in a finally block, which keeps begin and end paired even if
                // the traced call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    semantics.root.measureAndLayout(true)
                } finally { Trace.endSection() }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    semantics.checkSemanticsChanges()
                } finally { Trace.endSection() }
                // The dirty flag is reset only after both steps return, so an exception leaves it
                // set.
                semantics.semanticsDirty = false
            }
            5 -> {
                val runnable = target as SideSheetRunnable
                // The pending flag is cleared first. If continueSettling reports more motion,
                // settleTo runs again with the same target state. Otherwise, when h equals 2, the
                // target state goes to x.
                runnable.pending = false
                val behavior = runnable.behavior as SideSheetBehavior
                val vh = behavior.i
                if (vh != null && vh.continueSettling()) {
                    runnable.settleTo(runnable.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(runnable.targetState)
                }
            }
            6 -> {
                val toolbar = (target as PhotoVideoActivity).binding().fragmentViewerToolbar
                com.bumptech.glide.d_2.m(toolbar)
            }
            7 -> {
                val activity = target as SearchActivity
                val adapter = activity.binding().searchGrid.adapter
                // A null adapter means the grid has not been set up yet, so this branch builds the
                // adapter, configures the layout manager and then loads the items.
                if (adapter == null) {
                    val wrapped = activity.items
                    val view = activity.binding().searchGrid
                    val mode = SearchCallback(activity, 1)
                    val created = ViewPagerController(
                        activity,
                        wrapped,
                        activity,
                        false,
                        false,
                        "",
                        view,
                        null,
                        mode
                    )
                    activity.binding().searchGrid.adapter = created
                    // View type 1 gives a multi-column grid. With horizontal scrolling it uses
                    // wrap-content width and match-parent height; otherwise the sizes are swapped.
                    // Every other view type forces one vertical column.
                    if (activity.config().getViewTypeFor("show_all") == 1) {
                        val layoutManager = activity.binding().searchGrid.layoutManager as MyGridLayoutManager
                        if (activity.config().getScrollHorizontally()) {
                            layoutManager.setOrientation(RecyclerView.HORIZONTAL)
                            activity.binding().searchGrid.layoutParams =
                                RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                        } else {
                            layoutManager.setOrientation(RecyclerView.VERTICAL)
                            activity.binding().searchGrid.layoutParams =
                                RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                        }
                        layoutManager.setSpanCount(activity.config().getMediaColumnCount())
                        val currentAdapter = activity.currentAdapter()
                        // The span lookup is built from currentAdapter, which is read after the
                        // new adapter is assigned above.
                        layoutManager.spanSizeLookup = GridScrollListener(currentAdapter, layoutManager, 1)
                    } else {
                        val layoutManager = activity.binding().searchGrid.layoutManager as MyGridLayoutManager
                        layoutManager.setSpanCount(1)
                        layoutManager.setOrientation(RecyclerView.VERTICAL)
                    }
                    activity.loadItems(activity.items)
                } else if (activity.query.isEmpty()) {
                    (adapter as ViewPagerController).submit(activity.items)
                    activity.loadItems(activity.items)
                } else {
                    ExportRunner.execute(SearchTask(activity, 22, activity.query))
                }
                val style = activity.config().getViewTypeFor("show_all")
                // The outer scroll is vertical unless the grid is both view type 1 and horizontal.
                // For example, style 1 with horizontal scrolling gives false, while style 1 with
                // vertical scrolling, or any other style, gives true.
                val vertical = !activity.config().getScrollHorizontally() || style != 1
                activity.binding().searchScroll.setScrollVertically(vertical)
            }
            8 -> { (target as SplashActivity).openMain() }
            9 -> {
                val dependencies = target as TaskDependencies
                (dependencies.config as TaskExecutor).submit(TaskRunnable(14, dependencies))
            }
            10 -> { (target as DropdownHolder).setShown(true) }
            11 -> {
                val tracker = target as DropdownTracker
                // The popup's current showing state is pushed to updatePopup and also stored in
                // wasShowing for later comparison.
                val isOpen = tracker.popup.isPopupShowing()
                tracker.updatePopup(isOpen)
                tracker.wasShowing = isOpen
            }
            12 -> { (target as TextInputLayout).editText?.requestLayout() }
            13 -> {
                val worker = target as FontRequestWorker
                // The lock is held only for the null check. If the callback is absent, no fonts
                // are fetched and finish is not called.
                synchronized(worker.lock) {
                    if (worker.callback == null) {
                        return
                    }
                }

                try {
                    val result = worker.fetchFonts()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(worker.lock) {}
                    }

                    // Any non-zero result code throws here. The outer catch turns it into an
                    // onFailure call, so a bad result and a failed load are reported the same way.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    // The outer trace section wraps typeface creation and buffer opening, and the
                    // inner one wraps metadata reading. The finally blocks close them in reverse
                    // order.
                    val metadata = try {
                        val typeface = TypefaceFactory.impl.createFromFontInfo(
                            worker.context,
                            arrayOf(result),
                            0
                        )
                        val buffer = FileBuffers.openBuffer(worker.context, result.uri)
                        // A null buffer or null typeface throws here. That exception reaches the
                        // outer catch, which calls onFailure.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiTypefaceMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // The callback is read again under the lock, so one cleared after the first
                    // check is skipped. finish runs on the success path and the failure path
                    // alike.
                    synchronized(worker.lock) {
                        worker.callback?.onSuccess(metadata)
                    }
                    worker.finish()
                } catch (throwable: Throwable) {
                    synchronized(worker.lock) {
                        worker.callback?.onFailure(throwable)
                    }
                    worker.finish()
                }
            }
            14 -> { (target as MyRecyclerView).scrollToPosition(0) }
            15 -> {
                val dialogHolder = target as DialogHolder
                // The dialog may be null, in which case only the callback runs. The callback runs
                // after the dismiss.
                dialogHolder.dialog?.dismiss()
                dialogHolder.callback()
            }
            16 -> { clearMemory() }
            17 -> {
                val fragment = target as ViewerFragment
                // The refresh comes first, so the scroll to page 0 applies to the refreshed
                // content.
                fragment.refresh()
                fragment.scrollToPage(0)
            }
            18 -> { CoroutineHelper.resumePending(target as CoroutineHelper) }
            19 -> {
                val fragment = target as SavedStateFragment
                val registry = fragment.holder.registry
                val bundle = fragment.savedState
                // The saved bundle is restored into the registry and then dropped. A second run
                // would pass null to restoreState.
                registry.restoreState(bundle)
                fragment.savedState = null
            }
            20 -> {
                val fetcher = target as NewPhotoFetcher
                NewPhotoFetcher.checkNewPhotos(fetcher)
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                // The call follows checkNewPhotos, so the job ends only after the check returns.
                fetcher.jobFinished(fetcher.jobParams, false)
            }
            21 -> {
                val keyboardTask = target as KeyboardTask
                // The scheduled-update handle is cleared first. All queued actions are then folded
                // into at most one edits decision and one keyboard decision.
                keyboardTask.scheduledUpdate = null
                val events = keyboardTask.pendingActions
                var newHasEdits: Boolean? = null
                var newHasShowKeyboard: Boolean? = null
                val keyboardActionsToSend = events.size
                if (keyboardActionsToSend > 0) {
                    val eventArray = events.items
                    for (i in 0 until keyboardActionsToSend) {
                        val action = eventArray[i] as KeyboardAction
                        // 0 starts input, 1 stops it, 2 and 3 show or hide the keyboard unless input was stopped.
                        when (action.ordinal) {
                            0 -> {
                                newHasEdits = true
                                newHasShowKeyboard = newHasEdits
                            }
                            1 -> {
                                newHasEdits = false
                                newHasShowKeyboard = newHasEdits
                            }
                            2, 3 -> {
                                // Once input has been stopped by an earlier action, later show or
                                // hide actions are ignored. For example, stop then show leaves
                                // edits false and show false; start then hide leaves edits true
                                // and show false.
                                if (newHasEdits != false) {
                                    newHasShowKeyboard = action == KeyboardAction.ShowKeyboard
                                }
                            }
                        }
                    }
                }
                // The queue is emptied whatever it held, so each action is applied at most once.
                events.clear()
                val controller = keyboardTask.controller
                // When input starts, restartInput runs before the keyboard change. When it stops,
                // restartInput runs after it. A null show decision leaves the keyboard untouched.
                if (newHasEdits == true) {
                    controller.inputMethodManager.value.restartInput(controller.view)
                }
                if (newHasShowKeyboard != null) {
                    if (newHasShowKeyboard) {
                        val delegate = controller.wrapper.delegate as DelegatingWrapper
                        delegate.focusInput()
                    } else {
                        val delegate = controller.wrapper.delegate as DelegatingWrapper
                        delegate.hideKeyboard()
                    }
                }
                if (newHasEdits == false) {
                    controller.inputMethodManager.value.restartInput(controller.view)
                }
            }
            22 -> {
                val owner = target as G_2
                // When t is zero, u is set and ON_PAUSE is passed to x.d. ON_STOP is sent only
                // when s is also zero and u is set, and then v is set.
                if (owner.t == 0) {
                    owner.u = true
                    owner.x.d(n_2.ON_PAUSE)
                }
                if (owner.s == 0 && owner.u) {
                    owner.x.d(n_2.ON_STOP)
                    owner.v = true
                }
            }
            23 -> {
                val callBack = target as CancellableTask
                val pending = callBack.pendingAction
                // The pending action is cleared only after run returns. If it throws, the action
                // stays stored.
                if (pending != null) {
                    pending.run()
                    callBack.pendingAction = null
                }
            }
            24 -> { TaskRunner.runPending(target as TaskRunner) }
            25 -> { SkiaPooledImageRegionDecoder.a(target as SkiaPooledImageRegionDecoder) }
            26 -> { (target as com.google.android.material.timepicker.e_2).o() }
            27 -> {
                val tracker = target as SemanticsTracker
                // Nothing runs and pendingUpdate stays set when the tracker is disabled. Otherwise
                // layout runs before the structure and content passes, which read the root
                // semantics node.
                if (tracker.isEnabled()) {
                    val view = tracker.view
                    view.measureAndLayout(true)
                    tracker.updateStructure(view.semanticsOwner.rootNode(), tracker.previousRoot)
                    tracker.updateContent(view.semanticsOwner.rootNode(), tracker.previousRoot)
                    val newNodes = tracker.currentNodes()
                    val oldBase = newNodes.keys
                    val controlBase = newNodes.metadata
                    // The index of the last metadata word is two below the array length. A count
                    // below zero means there are no words to scan.
                    val count = controlBase.size - 2
                    val oldNodes = tracker.previousNodes
                    // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                    if (count >= 0) {
                        var index = 0
                        while (true) {
                            var quad = controlBase[index]
                            // A slot byte with the top bit clear is occupied, while 0x80 and 0xFE
                            // both keep the top bit set after this test. The whole word equals the
                            // mask only when all eight slots are unoccupied, so such words are
                            // skipped. For example, 0x8080808080808080 is skipped.
                            if (((quad.inv() shl 7) and quad and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // When index is below count, the subtraction is negative and its
                                // inverse shifted right gives 0, so 8 slots are scanned. At index
                                // equal to count it gives 1, so the last word scans 7 slots. With
                                // a metadata length of 3, word 0 scans 8 slots and word 1 scans 7.
                                val quadCount = 8 - ((index - count).inv() ushr 31)
                                repeat(quadCount) {
                                    if ((quad and 0xFFL) < 128L) {
                                        // Slot positions are the word index times eight plus the
                                        // byte position, so word 2, byte 5 reads key 21. The
                                        // current node is required; a missing entry fails with an
                                        // error.
                                        val nodeKey = oldBase[(index shl 3) + it]
                                        val oldNode = oldNodes.get(nodeKey) as SemanticsSnapshot?
                                        val newNode = (newNodes.get(nodeKey) as NodeEntry?)?.node
                                            ?: StateErrors.fail("no value for specified key")
                                        val nodeId = newNode.id
                                        val semanticsConfig = newNode.config
                                        // A node with no earlier snapshot reports its first Text
                                        // value. A known node reports only when the first Text
                                        // value differs from the snapshot's, compared with Kotlin
                                        // equality.
                                        if (oldNode == null) {
                                            for (config in semanticsConfig) {
                                                if (config.key == SemanticsProperties.Text) {
                                                    val list = semanticsConfig.props.get(SemanticsProperties.Text) as List<*>?
                                                    val entry = if (list != null) list.firstOrNull() else null
                                                    tracker.notifyTextChanged(nodeId, entry.toString())
                                                }
                                            }
                                        } else {
                                            for (config in semanticsConfig) {
                                                if (config.key == SemanticsProperties.Text) {
                                                    val oldList = com.bumptech.glide.d_2.J(oldNode.config, SemanticsProperties.Text) as List<*>?
                                                    val oldText = if (oldList != null) oldList.firstOrNull() else null
                                                    val newList = semanticsConfig.props.get(SemanticsProperties.Text) as List<*>?
                                                    val newText = if (newList != null) newList.firstOrNull() else null
                                                    if (oldText != newText) {
                                                        tracker.notifyTextChanged(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The word is shifted one byte per slot, so the low byte
                                    // always holds the slot being tested.
                                    quad = quad shr 8
                                }
                                if (quadCount != 8) break
                            }
                            if (index == count) break
                            index += 1
                        }
                    }
                    // The old snapshots are cleared only after every current node has been
                    // compared against them. The second scan below then rebuilds them from the
                    // current nodes.
                    oldNodes.clear()

                    val remaining = tracker.currentNodes()
                    val remainingBase = remaining.keys
                    val remainingValues = remaining.values
                    val remainingCtrl = remaining.metadata
                    val remaining2 = remainingCtrl.size - 2
                    if (remaining2 >= 0) {
                        var index = 0
                        while (true) {
                            var quad = remainingCtrl[index]
                            if (((quad.inv() shl 7) and quad and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val quadCount = 8 - ((index - remaining2).inv() ushr 31)
                                repeat(quadCount) {
                                    if ((quad and 0xFFL) < 128L) {
                                        val entry = (index shl 3) + it
                                        val key = remainingBase[entry]
                                        val value = remainingValues[entry] as NodeEntry
                                        // Each snapshot pairs a node with the node map returned at
                                        // that moment. previousRoot is replaced with the new root
                                        // before pendingUpdate is cleared.
                                        oldNodes.set(key, SemanticsSnapshot(value.node, tracker.currentNodes()))
                                    }
                                    quad = quad shr 8
                                }
                                if (quadCount != 8) break
                            }
                            if (index == remaining2) break
                            index += 1
                        }
                    }
                    tracker.previousRoot = SemanticsSnapshot(view.semanticsOwner.rootNode(), tracker.currentNodes())
                    tracker.pendingUpdate = false
                }
            }
            28 -> {
                val controller = target as BottomSheetController
                val container = controller.currentState()
                // The current state is read once and used both as the posted state and inside the
                // SheetCallback. The dispatcher is flushed after the post.
                controller.postState(container, 1028, SheetCallback(container))
                controller.dispatcher.onFlush()
            }
            else -> {
                val timer = target as IdleTimer
                // Once recorded idle time reaches at least 300000 ms, the player's idleStop flag
                // is set and the counter goes back to zero. Lower values change nothing.
                if (timer.idleMillis >= 300000L) {
                    (timer.session.player as PlayerCore).idleStop = true
                    timer.idleMillis = 0L
                }
            }
        }
    }

    /**
     * Kind 16 lands here. The main-thread assertion runs before any trimming. Next, u is trimmed
     * to zero, t is cleared, and w is trimmed at level 0 while holding w's monitor.
     */
    private fun clearMemory() {
        val glide = target as com.bumptech.glide.b_2
        ThreadChecks.assertMainThread()
        glide.u.trimTo(0L)
        glide.t.clearMemory()
        val currentPool = glide.w
        synchronized(currentPool) {
            currentPool.trimMemory(0)
        }
    }
}
