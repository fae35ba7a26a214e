/*
 * Packs many small, unrelated callbacks into one zero-argument function type whose behaviour is
 * fixed by an integer kind at construction. Each call to invoke casts the stored value to the type
 * its branch expects, then either performs a side effect and returns Unit or builds and returns a
 * value such as a map, helper, service or Spanned. A kind paired with the wrong value type fails
 * at that cast with a ClassCastException. The suppression above lets the code reach internal
 * members of other modules, such as the recomposer's lock and the scope maps of the snapshot
 * observer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.coroutines

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteOpenHelper
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.T_2
import androidx.lifecycle.d0_2

import base.ThemedActivity

import channel.ChannelSource
import channelutil.ChannelFactory

import collection.ScatterMap
import collection.ScatterSet

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import com.simpleapp.commons.activities.ContributorsActivity
import com.simpleapp.commons.activities.CustomizationActivity
import com.simpleapp.commons.activities.FAQActivity
import com.simpleapp.commons.activities.LicenseActivity
import com.simpleapp.commons.activities.ManageBlockedNumbersActivity
import com.simpleapp.gallery.views.MediaSideScroll

import drawing.invalidateDraw

import extensions.getBaseConfig
import extensions.isDarkMode
import extensions.isUsingSystemTheme

import fastscroll.ScrollerCallback

import foundation.ClickableNode
import foundation.LongClickNode

import geometry.Size

import helpers.BaseConfig

import input.InputMethodManagerHolder

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import layout.LayoutCoordinates

import material.ProgressHolder
import material.ProgressTracker

import nodes.DefaultValueProvider
import nodes.ValueProvider

import pager.PageTracker

import popup.PopupLayout

import runtime.JoinedKey
import runtime.KeyInfo
import runtime.KeyInfoMap
import runtime.Pending
import runtime.Recomposer
import runtime.RecomposerState

import saveable.SaveableHolder
import saveable.Saver

import selection.SizeTracker

import snapshots.ObservedScopeMap
import snapshots.SnapshotStateObserver

import sqliteframework.DatabaseRef
import sqliteframework.FrameworkOpenHelper
import sqliteframework.FrameworkSQLiteHelper

import state.StateHolderImpl

import tasks.LazyTask

import textinput.InputConnectionOwner

/**
 * kind selects the branch of invoke and value is its single input; both are fixed for the object's
 * lifetime, so every call repeats the same action.
 */
class TaskDispatcher(val kind: Int, val value: Any?) : () -> Any? {

    /**
     * Always selects the kind 8 branch with the provider as its value; tag is not stored.
     */
    constructor(provider: ValueProvider, tag: Long) : this(8, provider)

    /**
     * Any kind not matched below, including numbers outside the listed ones, falls to the
     * long-click branch at the end.
     */
    override fun invoke(): Any? {
        when (kind) {
            25 -> {
                (value as StateHolderImpl).setState(0)
                return Unit
            }

            // Flipping the boolean changes the state's value on every call, so anything reading
            // the tick sees a new value even though the value carries no meaning.
            0 -> {
                val instance: IndicationInstance = value as IndicationInstance
                val tick = instance.invalidateTick
                val current: Boolean = tick.value
                tick.value = !current
                return Unit
            }

            1 -> {
                val node: RippleDrawNode = value as RippleDrawNode
                invalidateDraw(node)
                return Unit
            }

            // A missing holder or tracker counts as zero progress.
            2 -> {
                val holder: ProgressHolder? = value as ProgressHolder?
                val tracker: ProgressTracker? = holder?.tracker
                val fraction: Float
                if (tracker != null) {
                    fraction = tracker.currentProgress()
                } else {
                    fraction = 0.0f
                }
                // The progress becomes a 0 or 1 step: for example 0.005 gives 0f, while 0.02 gives
                // 1f.
                return (if (fraction > 0.01f) 1.0f else 0.0f)
            }

            // Groups the pending key infos by key into a multimap, keeping their order within each
            // key.
            3 -> {
                val pending: Pending = value as Pending
                val size: Int = pending.keyInfos.size
                // The map is sized to the number of key infos, which is the most distinct keys
                // there can be.
                val keyMap = ScatterMap(size)
                val keyInfos = pending.keyInfos
                val count = keyInfos.size
                for (index in 0 until count) {
                    val keyInfo = keyInfos[index] as KeyInfo
                    var entry: Any? = keyInfo
                    val objectKey = keyInfo.objectKey
                    val key = keyInfo.key
                    // Groups with an object key are stored under a key joined from both
                    val mapKey: Any = if (objectKey != null) JoinedKey(key, keyInfo.objectKey) else key
                    // A negative slot means the key is absent, and its bitwise inverse is where
                    // the key should be inserted.
                    val slot: Int = keyMap.findInsertIndex(mapKey)
                    val isNew: Boolean = slot < 0
                    val current: Any?
                    if (isNew) {
                        current = null
                    } else {
                        current = keyMap.values[slot]
                    }
                    // First hit stores the KeyInfo alone; a second turns it into a two-element
                    // list; later hits append. For example, three infos with key 5 leave the list
                    // [a, b, c] under 5.
                    if (current != null) {
                        if (current is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = current as MutableList<Any?>
                            list.add(entry)
                            entry = list
                        } else {
                            entry = mutableListOf(current, entry)
                        }
                    }
                    // A new key takes the inverted slot for both its key and value; an existing
                    // key only has its value replaced.
                    if (isNew) {
                        val insertAt: Int = slot.inv()
                        keyMap.keys[insertAt] = mapKey
                        keyMap.values[insertAt] = entry
                    } else {
                        keyMap.values[slot] = entry
                    }
                }
                return KeyInfoMap(keyMap)
            }

            // Hands the current frame to one waiting awaiter, unless the recomposer is shutting
            // down or already past that point.
            4 -> {
                val recomposer = value as Recomposer
                var awaiter: Continuation<Unit>? = null
                // The awaiter is taken and the state is checked together under the recomposer's
                // lock, so no other thread can change either one in between.
                synchronized(recomposer.lock) {
                    awaiter = recomposer.takeFrameAwaiter()
                    // A state at or below ShuttingDown means no frame will come, so the caller
                    // gets a CancellationException whose cause is the recomposer's close cause.
                    if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        val cause = recomposer.closeCause
                        val exception = CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        )
                        exception.initCause(cause)
                        throw exception
                    }
                }
                // Resumed after the lock is released, so the continuation never runs while the
                // lock is held; a null awaiter means nobody was waiting.
                awaiter?.resume(Unit)
                return Unit
            }

            // Looks up the input method service through the context of the holder's view.
            5 -> {
                val holder = value as InputMethodManagerHolder
                val systemService = (holder.view as View).context
                    .getSystemService("input_method")
                return (systemService as InputMethodManager)
            }

            6 -> {
                val view: View = (value as InputConnectionOwner).view
                // Passing false creates a connection that is not a full editor.
                val baseInputConnection: BaseInputConnection = BaseInputConnection(view, false)
                return baseInputConnection
            }

            7 -> {
                val source: ChannelSource = value as ChannelSource
                return (ChannelFactory.create(source, source.segment))
            }

            8 -> return (value as DefaultValueProvider).value
            9 -> {
                val sideScroll: MediaSideScroll = value as MediaSideScroll
                // Caches the current measured height into viewHeight.
                sideScroll.viewHeight = sideScroll.getHeight()
                return Unit
            }

            // Returns the source content only once a real size is known; otherwise null.
            10 -> {
                val tracker = value as SizeTracker
                // Skip the packed sentinel value as well as unspecified sizes
                if ((tracker.sizeState.value as Size).packedValue != 9205357640488583168L) {
                    val sizeState = tracker.sizeState
                    if (!Size.isUnspecified((sizeState.value as Size).packedValue)) {
                        (sizeState.value as Size).packedValue
                        return tracker.source.content
                    }
                }
                return null
            }

            11 -> {
                val owner: d0_2 = value as d0_2
                return (T_2.h(owner))
            }

            // Saves the holder's current value through its saver, refusing to save before a value
            // exists.
            12 -> {
                val holder = value as SaveableHolder
                val saver: Saver = holder.saver
                val currentValue = holder.currentValue

                if (currentValue == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                return saver.save(holder, currentValue)
            }

            // Sends each value marked invalid in every observed scope map to that map's callback,
            // then clears the marks.
            13 -> {
                do {
                    val observer = value as SnapshotStateObserver
                    // Holding the scope maps' monitor stops other threads from changing the maps
                    // while they are walked.
                    synchronized(observer.scopeMaps) {
                        // The flag stops a nested call on the same thread from notifying again in
                        // the middle of a pass, since the monitor lets that thread re-enter; the
                        // nested call only drains changes.
                        if (!observer.isNotifying) {
                            observer.isNotifying = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val count = scopeMaps.size
                                if (count > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as ObservedScopeMap
                                        val invalidated: ScatterSet = scopeMap.invalidated
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // Metadata holds one word per group of eight slots plus a
                                        // trailing word, so lastGroup is the index of the final
                                        // real group and is negative when the set has no groups.
                                        val lastGroup = metadata.size - 2
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var word = metadata[group]
                                                // Each metadata byte below 0x80 marks an occupied slot
                                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                    // For any group before the last, the difference is
                                                    // negative and its inverse has a clear top bit,
                                                    // giving 8 slots; for the last group the difference
                                                    // is 0, giving 7.
                                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (slot in 0 until slotCount) {
                                                        if ((word and 0xffL) < 128L) {
                                                            val element = elements[(group shl 3) + slot]
                                                            scopeMap.callback.onChanged(element)
                                                        }
                                                        word = word shr 8
                                                    }
                                                    // Only the last group scans fewer than 8 slots, so
                                                    // ending here skips the separate final check.
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Clearing after the callbacks means each mark is reported
                                        // once per pass.
                                        invalidated.clear()
                                    } while (++index < count)
                                }
                            } finally {
                                // Resetting in finally keeps the observer able to notify later,
                                // even when a callback throws.
                                observer.isNotifying = false
                            }
                        }
                    }
                } while (SnapshotStateObserver.drainChanges(value as SnapshotStateObserver))
                return Unit

            }

            // True only when the popup's parent coordinates exist and are attached and its content
            // size is known.
            14 -> {
                val popup: PopupLayout = (value as PopupLayout)
                val coordinates: LayoutCoordinates? = PopupLayout.getParentCoordinates(popup)
                val attached = if (coordinates != null && coordinates.isAttached()) coordinates else null
                return attached != null && popup.popupContentSize != null
            }

            15 -> return ((value as LazyTask).get())
            16 -> {
                val scroller: RecyclerViewFastScroller = (value as RecyclerViewFastScroller)
                // Wraps the fast scroller in a callback, passing 1 as its second argument.
                return (ScrollerCallback(scroller, 1))
            }

            // With the system theme in use, copies the text and background colors for the current
            // dark or light mode into the base config, then refreshes the activity's theme in
            // every case.
            17 -> {
                val activity: ThemedActivity = (value as ThemedActivity)
                var config: BaseConfig = activity.getBaseConfig()
                if (activity.isUsingSystemTheme()) {
                    var darkMode: Boolean = activity.isDarkMode()
                    var textColorId: Int = (if (darkMode) 2131101015 else 2131101021)
                    var backgroundColorId: Int = (if (darkMode) 2131101012 else 2131101019)
                    var resources: Resources = activity.getResources()
                    var color: Int = resources.getColor(textColorId)
                    config.setTextColor(color)
                    var resources1: Resources = activity.getResources()
                    var color1: Int = resources1.getColor(backgroundColorId)
                    config.setBackgroundColor(color1)
                }
                activity.refreshTheme()
                return Unit
            }

            // The same color sync as kind 17 for this activity, without a theme refresh
            // afterwards.
            18 -> {
                val context: Context = (value as ContributorsActivity)
                var config: BaseConfig = context.getBaseConfig()
                if (context.isUsingSystemTheme()) {
                    var darkMode: Boolean = context.isDarkMode()
                    var textColorId: Int = (if (darkMode) 2131101015 else 2131101021)
                    var backgroundColorId: Int = (if (darkMode) 2131101012 else 2131101019)
                    var resources: Resources = context.getResources()
                    var color: Int = resources.getColor(textColorId)
                    config.setTextColor(color)
                    var resources1: Resources = context.getResources()
                    var color1: Int = resources1.getColor(backgroundColorId)
                    config.setBackgroundColor(color1)
                }
                return Unit
            }

            // Applies the selected theme again and clears the unsaved-changes flag so the screen
            // no longer counts as edited.
            19 -> {
                val activity: CustomizationActivity = (value as CustomizationActivity)
                activity.applyTheme(activity.getSelectedThemeId(), false)
                activity.setUnsavedChanges(false)
                return Unit
            }

            // Applies the kind 18 color sync to this activity.
            20 -> {
                val context: Context = (value as FAQActivity)
                var config: BaseConfig = context.getBaseConfig()
                if (context.isUsingSystemTheme()) {
                    var darkMode: Boolean = context.isDarkMode()
                    var textColorId: Int = (if (darkMode) 2131101015 else 2131101021)
                    var backgroundColorId: Int = (if (darkMode) 2131101012 else 2131101019)
                    var resources: Resources = context.getResources()
                    var color: Int = resources.getColor(textColorId)
                    config.setTextColor(color)
                    var resources1: Resources = context.getResources()
                    var color1: Int = resources1.getColor(backgroundColorId)
                    config.setBackgroundColor(color1)
                }
                return Unit
            }

            // Applies the kind 18 color sync to this activity.
            21 -> {
                val context: Context = (value as LicenseActivity)
                var config: BaseConfig = context.getBaseConfig()
                if (context.isUsingSystemTheme()) {
                    var darkMode: Boolean = context.isDarkMode()
                    var textColorId: Int = (if (darkMode) 2131101015 else 2131101021)
                    var backgroundColorId: Int = (if (darkMode) 2131101012 else 2131101019)
                    var resources: Resources = context.getResources()
                    var color: Int = resources.getColor(textColorId)
                    config.setTextColor(color)
                    var resources1: Resources = context.getResources()
                    var color1: Int = resources1.getColor(backgroundColorId)
                    config.setBackgroundColor(color1)
                }
                return Unit
            }

            // Returns the activity's base config without changing it.
            22 -> {
                val activity: ManageBlockedNumbersActivity = (value as ManageBlockedNumbersActivity)
                var config: BaseConfig = activity.getBaseConfig()
                return config
            }

            23 -> {
                // Assumes value is an Array; the iterator walks its elements in index order.
                return (value as Array<Any?>).iterator()
            }

            // Builds a framework SQLite helper from the stored parameters, with a new database
            // reference that starts out empty.
            24 -> {
                val params = value as FrameworkOpenHelper
                val name = params.name
                val dbRef = DatabaseRef()
                dbRef.database = null
                val helperName = params.name
                val callback = params.callback
                val context = params.context
                val helper: SQLiteOpenHelper = FrameworkSQLiteHelper(context, helperName, dbRef, callback)
                // Write-ahead logging follows the parameter flag and is set before the helper is
                // returned, ahead of any database opening through it.
                helper.setWriteAheadLoggingEnabled(params.useWriteAheadLogging)
                return helper
            }

            // A null string gives an empty Spanned instead of failing, so callers always receive a
            // Spanned.
            26 -> {
                val html: String? = value as String?
                val spanned: Spanned
                if (html == null) {
                    spanned = SpannableString("")
                } else {
                    // Parsed with no flags set.
                    spanned = Html.fromHtml(html, 0)
                }
                return spanned
            }

            // Moves the counter on by one only while it still equals the expected index. For
            // example, with expected 3, a counter at 3 becomes 4, and calling again leaves 4
            // unchanged.
            27 -> {
                val tracker: PageTracker = value as PageTracker
                val expected = tracker.expectedIndex
                val counter = tracker.counter
                if (expected == counter.getIntValue()) {
                    counter.setIntValue(counter.getIntValue() + 1)
                }
                return Unit
            }

            28 -> {
                val node: ClickableNode = (value as ClickableNode)
                node.onClick()
                // Reports the click as handled every time.
                return true
            }

            else -> {
                // Reached by every unlisted kind; a missing long-click handler is skipped, but
                // true is still returned.
                val node: LongClickNode = (value as LongClickNode)
                node.onLongClick?.invoke()
                return true
            }

        }

    }
}
