/*
 * Implements one two-argument function object whose body is picked by the integer kind, so layout
 * alignment, Compose content bodies, snapshot apply observers, a flow context check, modifier
 * folding and several activity callbacks all share one class. Each branch casts p1, p2 and
 * captured to the types that kind expects, so a caller passing other types gets a
 * ClassCastException. The composable kinds share one shape: test the changed bits and
 * composer.isSkipping, then either emit content or call skipToGroupEnd. The snapshot kinds take
 * the changed set and the snapshot, and then record invalidations, forward the set to a channel or
 * queue it for an observer. The dispatcher's own fields are read-only; every piece of mutable
 * state it touches lives in the captured object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import actions.ClickLambda
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.gallery.jobs.ViewPagerController
import app.layout.AppUtils
import app.layout.ContextCheck
import app.layout.ViewBindings
import app.toolbar.BaseConfig
import app.toolbar.ToolbarIcon
import app.ui.coroutines.TaskDispatcher
import bounds.RectPredicate
import kotlinx.coroutines.channels.SendChannel
import com.simpleapp.commons.activities.CustomizationActivity
import com.simpleapp.commons.activities.FAQActivity
import com.simpleapp.commons.activities.LicenseActivity
import com.simpleapp.commons.activities.ManageBlockedNumbersActivity
import com.simpleapp.gallery.activities.ViewPagerActivity
import composables.ComposableLambda
import composables.ComposableLambdas
import content.ImageContent
import content.TextContent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dialogs.DialogController
import dimens.Dimensions
import drag.DragHandler
import extensions.ComposeExtensions
import kotlinx.coroutines.flow.internal.SafeCollector
import foundation.Arrangements
import foundation.ColumnPolicies
import foundation.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import geometry.Offset
import androidx.compose.ui.graphics.Canvas
import graphics.GraphicsUtils
import graphics.TransformOrigin
import icons.IconContent
import immutable.ImmutableItems
import androidx.compose.ui.input.pointer.PointerInputChange
import items.ItemsContent
import items.ListItems
import keys.ItemKeyLambda
import androidx.compose.ui.graphics.layer.GraphicsLayer
import lazy.LazyListInterval
import lazy.LazyListScopeImpl
import lifecycle.LifecycleLocals
import material.MenuItems
import material.MenuMetrics
import material.Texts
import node.LongCaptureLambda
import node.NodeCallbacks
import node.NodeCoordinator
import node.NodeOps
import node.Owners
import outlined.ComposeHelpers
import packing.IntPacking
import platform.ComposeViewBase
import node.OwnerView
import runtime.Applier
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.MovableContent
import runtime.MutableState
import runtime.Recomposer
import runtime.RecomposerState
import runtime.RuntimeHelpers
import runtime.State
import saveable.SaveableHelpers
import kotlinx.coroutines.internal.ScopeCoroutine
import screens.BaseActivity
import screens.BlockedNumbersContent
import screens.BlockedNumbersEffect
import screens.BlockedNumbersViewModel
import androidx.compose.runtime.snapshots.Snapshot
import snapshots.SnapshotStateObserver
import snapshots.StateObjectImpl
import theme.DimensionLocals
import ui.Alignments
import ui.BoxAlignment
import ui.ComposedModifier
import ui.EmptyModifier
import ui.LineAlignment
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer
import unit.IntOffset
import unit.IntRect
import unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import wrappers.ScatterSetWrapper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/** Two-argument callback whose body is chosen by [kind]; [captured] is the value that body works on. */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Result types differ by kind: true for 0, an IntOffset for 1 and 2, the predicate's result
     * for 9, an Int accumulator for 10, a Modifier for 17 and Unit for the rest, so each caller
     * must expect the type of its own kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> run {
            val afloat = (p1 as Number).toFloat()
            val bfloat = (p2 as Number).toFloat()
            val vm = captured as ScopedViewModel
            // The task is only launched on the view model's scope, so the true returned below says
            // the event was taken, not that the delta was applied.
            vm.viewModelScope().launch(block = DeltaTask(vm, afloat, bfloat, null) as suspend CoroutineScope.() -> Unit)
            true
        }

        1 -> run {
            // IntSize packs width into the high 32 bits and height into the low 32, so a 100 by 40
            // size masks down to 40 below.
            val size = (p1 as IntSize).packedValue
            val direction = p2 as LayoutDirection
            val alignment = captured as LineAlignment
            // Only the height (low 32 bits of the packed size) is aligned; x stays 0.
            val offset = IntPacking.pack(0, alignment.align(0, (size and 0xffffffffL).toInt()))
            IntOffset(offset)
        }

        2 -> run {
            val size = (p1 as IntSize).packedValue
            val direction = p2 as LayoutDirection
            val alignment = captured as BoxAlignment
            // Aligning a zero packed size within the full size gives the offset of a zero-sized
            // point inside the box, in the given layout direction.
            IntOffset(alignment.align(0L, size, direction))
        }

        3 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            // The body is skipped only when the low two bits of changed equal 2 and the composer
            // allows skipping; for example changed 0, 1 or 3 always recomposes, while changed 2
            // skips when isSkipping is true.
            if ((changed and 3) != 2 || !composer.isSkipping()) {
                val contents = captured as List<*>
                val size = contents.size
                // Each content lambda gets its own reusable node, so the start and end calls
                // inside the loop must stay paired once per element.
                for (i in 0 until size) {
                    val content = contents[i] as Function2<Any?, Any?, Any?>
                    val key = composer.compoundKeyHash
                    val factory = NodeOps.virtualFactory
                    // The applier type is checked before any node operation, because createNode
                    // and useNode work on the applier's node tree.
                    if (composer.applier !is Applier) {
                        RuntimeHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting, this slot has no node yet and one is created from the
                    // factory; on recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs, which avoids redundant updates to the node.
                    if (composer.inserting || composer.rememberedValue() != key) {
                        ComposeHelpers.applyKeyHash(key, composer, key, setKeyHash)
                    }
                    // Passing 0 as the changed flags makes the child treat its parameters as
                    // unknown and compare them itself.
                    content(composer, 0)
                    // Closes the node opened by startReusableNode for this element; leaving it out
                    // would nest the next element inside this one.
                    composer.end(true)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4 -> run {
            val canvas = p1 as Canvas
            val layer = p2 as GraphicsLayer
            val node = captured as NodeCoordinator
            // Drawing happens only for a placed layout node; lastDrawSkipped records the outcome
            // in either branch.
            if (node.layoutNode.isPlaced()) {
                val observer = (Owners.requireOwner(node.layoutNode) as OwnerView).getSnapshotObserver()
                val read = NodeCoordinator.graphicsScope
                // State reads made while drawing are recorded against this node, so a later change
                // to any of them reaches onDrawInvalidated for it.
                observer.observeReads(
                    node,
                    NodeCallbacks.onDrawInvalidated,
                    TripleCaptureLambda(node, canvas, layer, 8),
                )
                node.lastDrawSkipped = false
            } else {
                node.lastDrawSkipped = true
            }
            Unit
        }

        5 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if ((changed and 3) != 2 || !composer.isSkipping()) {
                (captured as ComposeViewBase).content(0, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        6 -> run {
            val change = p1 as PointerInputChange
            val value = (p2 as Offset).packedValue
            (captured as DragHandler).onDrag(value)
            Unit
        }

        7 -> run {
            val enabled = p1 as Boolean
            val option = p2 as Boolean
            val activity = captured as ViewPagerActivity
            // The enabled flag is saved before the listener runs, so the listener sees the new
            // config; the option is saved only when the feature is enabled but is still passed to
            // the listener.
            ViewBindings.config(activity).setFeatureEnabled(enabled)
            if (enabled) {
                ViewBindings.config(activity).setFeatureOption(option)
            }
            ViewPagerActivity.onFeatureOptionChanged(activity, option)
            Unit
        }

        8 -> run {
            val enabled = p1 as Boolean
            val option = p2 as Boolean
            val controller = captured as ViewPagerController
            // Same order as the activity case: write enabled, write the option only if enabled,
            // then notify with the option.
            controller.config.setFeatureEnabled(enabled)
            if (enabled) {
                controller.config.setFeatureOption(option)
            }
            ViewPagerController.onFeatureOptionChanged(controller, option)
            Unit
        }

        9 -> run {
            val bounds = p1 as RectF
            val drawBounds = p2 as RectF
            // Both float rectangles are converted before the predicate runs, and its result is
            // returned as the callback's result.
            val content = GraphicsUtils.toRect(bounds)
            val layer = GraphicsUtils.toRect(drawBounds)
            (captured as RectPredicate).test(content, layer)
        }

        // Fold step over the emitting context: acc counts the elements that match the collector's
        // context, and each element is looked up by its key.
        10 -> run {
            val acc = (p1 as Number).toInt()
            val element = p2 as CoroutineContext.Element
            val key = element.key
            // The lookup gives null when the collecting context has no element for this key; for a
            // non-Job key that null never equals the element, so the mismatch branch below is
            // taken.
            val existing = (captured as SafeCollector<*>).collectContext[key]
            if (key === Job.Key) {
                val collectJob = existing as Job?
                var emissionParent: Job? = null
                // Walk up from the emitting job, skipping scope coroutines, until the collecting job or a real parent is met.
                var job: Job? = element as Job
                // The loop stops at the first ancestor that is the collecting job or is not a
                // scope coroutine; if every ancestor is a scope coroutine it runs off the root and
                // leaves emissionParent null.
                while (job != null) {
                    if (job === collectJob || job !is ScopeCoroutine<*>) {
                        emissionParent = job
                        break
                    }
                    job = job.parent
                }
                // When both are null, as with no collecting job and a chain made only of scope
                // coroutines, the check passes; any other mismatch throws.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
                }
                // The job adds to the count only when the collecting context had one, so the count
                // lines up with the elements actually present there.
                return@run if (collectJob != null) acc + 1 else acc
            }
            // A differing element returns Int.MIN_VALUE, which drives the running total far below
            // any real element count; an identical element adds one.
            if (element !== existing) Int.MIN_VALUE else acc + 1
        }

        // Computes the menu's transform origin as fractions of the target rectangle: x and y are
        // where the middle of the overlap with the anchor falls, measured from the target's left
        // and top edges.
        11 -> run {
            val anchor = p1 as IntRect
            val target = p2 as IntRect
            val baseValue = MenuMetrics.baseValue
            val targetLeft = target.left
            val anchorRight = anchor.right
            // y starts at 1 and stays there when the target lies fully above the anchor, for
            // example an anchor spanning 500 to 540 and a target spanning 0 to 500.
            var y = 1.0f
            val x: Float
            // If the target starts at or past the anchor's right edge, x is 0; if it ends at or
            // before the anchor's left edge, x is 1.
            if (targetLeft < anchorRight) {
                val targetRight = target.right
                val anchorLeft = anchor.left
                x = if (targetRight <= anchorLeft) {
                    1.0f
                } else if (targetRight - targetLeft != 0) {
                    val max = maxOf(anchorLeft, targetLeft)
                    ((minOf(anchor.right, targetRight) + max) / 2 - targetLeft).toFloat() / (targetRight - target.left)
                } else {
                    0.0f
                }
            } else {
                x = 0.0f
            }
            val targetTop = target.top
            val anchorBottom = anchor.bottom
            // A target starting at or below the anchor's bottom gets y 0; a vertical overlap uses
            // the same midpoint formula with integer division.
            if (targetTop < anchorBottom) {
                val targetBottom = target.bottom
                val anchorTop = anchor.top
                if (targetBottom > anchorTop) {
                    y = if (target.height() != 0) {
                        val max = maxOf(anchorTop, targetTop)
                        ((minOf(anchorBottom, targetBottom) + max) / 2 - targetTop).toFloat() / target.height()
                    } else {
                        0.0f
                    }
                }
            } else {
                y = 0.0f
            }
            (captured as MutableState).value = TransformOrigin(GraphicsUtils.packFloats(x, y))
            Unit
        }

        12 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if ((changed and 3) != 2 || !composer.isSkipping()) {
                // Emits one layout node with top arrangement, column alignment and an empty
                // modifier, then runs the captured content inside it with the column scope.
                val arrangement = Arrangements.top
                val alignment = Alignments.columnAlignment
                val modifier = EmptyModifier.INSTANCE
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materializeForNode(composer, modifier)
                val factory = NodeOps.layoutFactory
                if (composer.applier !is Applier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The node's properties are set in a fixed order, measure policy, locals, key hash
                // and then modifier, all within the node opened just above.
                RuntimeHelpers.setNodeValue(composer, measurePolicy, NodeOps.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, localMap, NodeOps.setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, materialized, NodeOps.setModifier)
                val columnScopeInstance = ColumnScopeInstance.INSTANCE
                val changed3 = 6
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(columnScopeInstance, composer, changed3)
                // Closes the column node after the captured content has emitted its children into
                // it.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        13 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if ((changed and 3) != 2 || !composer.isSkipping()) {
                val block = captured as MovableContent<Any?>
                // The movable content is inserted with Unit as its parameter and the current
                // composition locals, so it sees the same locals as this call site.
                composer.insertMovableContent(block, composer.currentCompositionLocalMap(), Unit, false)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        14 -> run {
            val values = p1 as Set<*>
            val phase = p2 as Snapshot
            val recomposer = captured as Recomposer
            var continuation: CancellableContinuation<Unit>? = null
            // Invalidations are collected under the recomposer's state lock, and only while its
            // state is Idle or later; below that the changes are dropped.
            synchronized(recomposer.stateLock) {
                if ((recomposer.state.value as RecomposerState) >= RecomposerState.Idle) {
                    val invalidations = recomposer.snapshotInvalidations
                    // The scatter-set path reads the backing arrays directly; metadata words hold
                    // eight slot bytes each, and element index i * 8 + j matches byte j of word i.
                    if (values is ScatterSetWrapper) {
                        val scatterSet = values.set
                        val elements = scatterSet.elements
                        val metadata = scatterSet.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Each metadata byte below 0x80 marks an occupied slot.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // The count is 8 for every word before lastIndex and 7 at
                                    // lastIndex, because ~(i - lastIndex) is non-negative while i
                                    // is below lastIndex and -1 once they are equal.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((slot and 0xffL) < 128L) {
                                            val value = elements[(i shl 3) + j]
                                            // Plain objects are always recorded, but a
                                            // StateObjectImpl is recorded only if isReadIn(1)
                                            // reports it was read.
                                            if (value !is StateObjectImpl || value.isReadIn(1)) {
                                                invalidations.add(value)
                                            }
                                        }
                                        // Shifting by one byte brings the next slot's metadata
                                        // into the low byte for the test above.
                                        slot = slot shr 8
                                    }
                                    // A short count only happens at the last word, so it ends the
                                    // scan.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    } else {
                        // A plain set gets the same filter: a StateObjectImpl that was not read
                        // with flag 1 is skipped.
                        for (value in values) {
                            if (value is StateObjectImpl && !value.isReadIn(1)) {
                                continue
                            }
                            invalidations.add(value)
                        }
                    }
                    // The lock is held while the recomposer derives its next state; any
                    // continuation it returns is resumed only after the lock is released.
                    continuation = recomposer.deriveStateLocked()
                }
            }
            // Resuming outside the synchronized block keeps the woken coroutine from running while
            // the state lock is held.
            continuation?.resume(Unit)
            Unit
        }

        15 -> run {
            val values = p1 as Set<*>
            val phase = p2 as Snapshot
            // Forwards the whole changed set to the channel if any member is not a state object or
            // was read with flag 4; at most one send happens per notification.
            if (values is ScatterSetWrapper) {
                val scatterSet = values.set
                val elements = scatterSet.elements
                val metadata = scatterSet.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val value = elements[(i shl 3) + j]
                                    // The first qualifying element ends the scan; trySend does not
                                    // suspend, and its result is not checked.
                                    if (value !is StateObjectImpl || value.isReadIn(4)) {
                                        (captured as SendChannel<Any?>).trySend(values)
                                        return@run Unit
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return@run Unit
            }
            val valueList = values as Iterable<*>
            // An empty collection returns at once without creating an iterator.
            if (valueList is Collection<*> && valueList.isEmpty()) {
                return@run Unit
            }
            val iterator = valueList.iterator()
            while (iterator.hasNext()) {
                val value = iterator.next()
                // Same filter as the scatter-set path; an iterator that only yields skipped
                // elements means nothing is sent.
                if (value is StateObjectImpl && !value.isReadIn(4)) {
                    continue
                }
                (captured as SendChannel<Any?>).trySend(values)
                return@run Unit
            }
            Unit
        }

        16 -> run {
            val values = p1 as Set<*>
            val phase = p2 as Snapshot
            // Lock-free append to pendingChanges: build the new value from the current one, try to
            // swap it in, and rebuild from the fresh value if another thread got there first.
            while (true) {
                val state = captured as SnapshotStateObserver
                val pending = state.pendingChanges
                val currentSet = pending.get()
                // Nothing pending stores this set as it is, a single pending set becomes a
                // two-element list, and an existing list gets these values added; any other type
                // raises an error.
                val newSet: Collection<*> = when (currentSet) {
                    null -> values
                    is Set<*> -> listOf(currentSet, values)
                    else -> {
                        if (currentSet !is List<*>) {
                            RuntimeHelpers.composeError("Unexpected notification")
                        }
                        currentSet + com.bumptech.glide.d_2.Z(values)
                    }
                }
                do {
                    // After a successful swap, a task is handed to the observer's executor only
                    // when drainChanges returns true.
                    if (pending.compareAndSet(currentSet, newSet)) {
                        if (SnapshotStateObserver.drainChanges(state)) {
                            state.onChangedExecutor(TaskDispatcher(13, state))
                        }
                        return@run Unit
                    }
                } while (pending.get() === currentSet)
            }
        }

        17 -> run {
            // Fold step that materializes a modifier chain: composed elements are replaced by what
            // their factory builds, and the rest are appended as they are, keeping their order.
            val acc = p1 as Modifier
            var element: Modifier = p2 as Modifier.Element
            if (element is ComposedModifier) {
                val factory = element.factory as Function3<Any?, Any?, Any?, Any?>
                val composer = captured as ComposerImpl
                // The factory runs against the captured composer, and its result is materialized
                // again, so composed modifiers nested inside it are expanded too.
                element = ModifierMaterializer.materialize(
                    composer,
                    factory.invoke(EmptyModifier.INSTANCE, composer, 0) as Modifier,
                )
            }
            acc.then(element)
        }

        18 -> run {
            val path = p1 as String
            val filename = p2 as String
            // Asks the system to create a plain-text document whose suggested title is filename,
            // limited to openable targets; the result comes back through the activity's result
            // callback under this request code.
            val intent = Intent("android.intent.action.CREATE_DOCUMENT")
            val activity = captured as BaseActivity
            intent.setType("text/plain")
            intent.putExtra("android.intent.extra.TITLE", filename)
            intent.addCategory("android.intent.category.OPENABLE")
            try {
                activity.startActivityForResult(intent, 1006)
            } catch (e: ActivityNotFoundException) {
                AppUtils.showToast(activity, 2131953253, 1)
            } catch (e2: Exception) {
            }
            Unit
        }

        19 -> run {
            val active = p1 as Boolean
            val picked = (p2 as Number).toInt()
            val activity = captured as CustomizationActivity
            // The dialog reference is cleared first, whether the picker was confirmed or
            // dismissed.
            activity.activeDialog = null
            val arrow = ToolbarIcon.Arrow
            if (active) {
                // On confirm, the primary color, status bar and theme change only if the picked
                // color differs from the current one, while the menu and toolbar are always
                // refreshed.
                if (CustomizationActivity.hasColorChanged(activity, activity.currentPrimaryColor, picked)) {
                    activity.currentPrimaryColor = picked
                    activity.markChanged()
                    activity.applyStatusBarColor(activity.currentStatusBarColor(), false)
                    activity.setTheme(ComposeExtensions.themeIdFor(activity, picked, false, 2))
                }
                BaseActivity.updateMenuColors(activity, activity.binding().customizationToolbar.getMenu(), activity.currentToolbarColor(), false, false, 12)
                // The toolbar shows the cross icon while there are unsaved changes and the arrow
                // otherwise.
                val ic = if (activity.hasChanges) ToolbarIcon.Cross else arrow
                val toolbar = activity.binding().customizationToolbar
                BaseActivity.setupToolbar(
                    activity,
                    toolbar,
                    ic,
                    activity.currentToolbarColor(),
                    56,
                )
                activity.updateColorViews()
            } else {
                // On dismiss, the background and toolbar go back to the initial color and the
                // theme is rebuilt from the current primary color, with the arrow icon.
                activity.applyBackgroundColor(activity.initialColor)
                activity.setTheme(ComposeExtensions.themeIdFor(activity, activity.currentPrimaryColor, false, 2))
                BaseActivity.updateMenuColors(activity, activity.binding().customizationToolbar.getMenu(), activity.initialColor, false, false, 12)
                val toolbar = activity.binding().customizationToolbar
                BaseActivity.setupToolbar(
                    activity,
                    toolbar,
                    arrow,
                    activity.initialColor,
                    56,
                )
                activity.updateColorViews()
            }
            Unit
        }

        20 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            // These kinds test changed against the mask 11 rather than 3, and skip only when that
            // masked value is 2 and the composer may skip.
            if ((changed and 11) != 2 || !composer.isSkipping()) {
                val activity = captured as FAQActivity
                val config = com.bumptech.glide.c_2.u(activity)
                val primary = com.bumptech.glide.c_2.u(activity).primaryAppearance()
                // Each appearance flow is collected with the config's current value as its initial
                // state, so the first frame already shows the stored appearance.
                val primaryState = ComposeExtensions.collectAsState(config.primaryAppearanceFlow, primary, composer)
                val config2 = com.bumptech.glide.c_2.u(activity)
                val secondary = com.bumptech.glide.c_2.u(activity).secondaryAppearance()
                val secondaryState = ComposeExtensions.collectAsState(config2.secondaryAppearanceFlow, secondary, composer)
                // Both appearance states go into the themed content lambda, which is remembered
                // under a fixed key so it is not rebuilt on every recomposition.
                AppUtils.appTheme(
                    null,
                    ComposableLambdas.rememberLambda(1778347636, StateContentLambda(activity, primaryState, secondaryState, 7), composer),
                    composer,
                    48,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        21 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if ((changed and 11) != 2 || !composer.isSkipping()) {
                // The license mask is remembered inside its own replace group and is read from the
                // intent only on first composition.
                composer.startReplaceGroup(-1163467062)
                var licenses = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                val activity = captured as LicenseActivity
                if (licenses === empty) {
                    // OR with 1 always sets the lowest bit: a missing extra gives 1, and an extra
                    // of 6 gives 7.
                    licenses = activity.getIntent().getLongExtra("app_licenses", 0L) or 1L
                    composer.updateRememberedValue(licenses)
                }
                val licenseMask = (licenses as Number).toLong()
                composer.end(false)
                composer.startReplaceGroup(-1163463634)
                var state = composer.rememberedValue()
                if (state === empty) {
                    // The derived state is built once from the remembered mask and the activity,
                    // then reused on later recompositions.
                    state = RuntimeHelpers.derivedStateOf(LongCaptureLambda(1, licenseMask, activity))
                    composer.updateRememberedValue(state)
                }
                val licenseState = state as State
                // Each startReplaceGroup is matched by an end(false) before the next group starts,
                // so the remembered slots stay keyed separately.
                composer.end(false)
                AppUtils.appTheme(
                    null,
                    ComposableLambdas.rememberLambda(91994654, ActivityContentLambda(activity, 15, licenseState), composer),
                    composer,
                    48,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        22 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if ((changed and 11) != 2 || !composer.isSkipping()) {
                val context = composer.consume(LocalContext) as Context
                val marker = ManageBlockedNumbersActivity.staticMarker
                val activity = captured as ManageBlockedNumbersActivity
                val viewModel = activity.viewModel.value as BlockedNumbersViewModel
                val lifecycleOwner = composer.consume(LifecycleLocals.localOwner) as LifecycleOwner
                val minActiveState = Lifecycle.State.STARTED
                val coroutineContext = EmptyCoroutineContext
                val blockedNumbers = viewModel.blockedNumbers
                // The blocked-number flow is collected only while the lifecycle is at least
                // STARTED, starting from the flow's current value.
                val blockedNumbersState = ComposeExtensions.collectAsStateWithLifecycle(
                    blockedNumbers,
                    blockedNumbers.state.value,
                    lifecycleOwner.lifecycle,
                    minActiveState,
                    coroutineContext,
                    composer,
                    8,
                )
                // The effect is keyed on the current list, so it restarts whenever the list of
                // blocked numbers changes.
                RuntimeHelpers.launchedEffect(
                    composer,
                    blockedNumbersState.value as ImmutableItems,
                    BlockedNumbersEffect(activity, blockedNumbersState, null),
                )
                val config = activity.config
                // Each setting flow starts from the value stored in preferences, so the switches
                // show the saved state before the flow emits anything.
                val blockHiddenNumbers = ComposeExtensions.collectAsState(
                    (config.value as BaseConfig).blockHiddenNumbersFlow,
                    (config.value as BaseConfig).prefs.getBoolean("block_hidden_numbers", false),
                    composer,
                )
                val blockUnknownNumbers = ComposeExtensions.collectAsState(
                    (config.value as BaseConfig).blockUnknownNumbersFlow,
                    (config.value as BaseConfig).prefs.getBoolean("block_unknown_numbers", false),
                    composer,
                )
                val showCheckmarksOnSwitches = ComposeExtensions.collectAsState(
                    (config.value as BaseConfig).showCheckmarksFlow,
                    (config.value as BaseConfig).prefs.getBoolean("show_checkmarks_on_switches", false),
                    composer,
                )
                val primaryAppearance = ComposeExtensions.collectAsState(
                    (config.value as BaseConfig).primaryAppearanceFlow,
                    (config.value as BaseConfig).primaryAppearance(),
                    composer,
                )
                val secondaryAppearance = ComposeExtensions.collectAsState(
                    (config.value as BaseConfig).secondaryAppearanceFlow,
                    (config.value as BaseConfig).secondaryAppearance(),
                    composer,
                )
                composer.startReplaceGroup(-1699150628)
                // Whether the app id starts with the dialer prefix is worked out once and
                // remembered, because the id does not change during composition.
                var matchesDialer = composer.rememberedValue()
                if (matchesDialer === ComposerConstants.EMPTY) {
                    matchesDialer = (config.value as BaseConfig).appId().startsWith("com.example.dialer", false)
                    composer.updateRememberedValue(matchesDialer)
                }
                val isDialerApp = matchesDialer as Boolean
                composer.end(false)
                // This flag is remembered through saveable state, so it survives the recreation
                // that saved state covers.
                val contextFlag = SaveableHelpers.rememberSaved(ContextCheck(context, 2), composer) as Boolean
                // Every collected state is handed to the screen content inside the app theme, and
                // that content is remembered under a fixed key.
                AppUtils.appTheme(
                    null,
                    ComposableLambdas.rememberLambda(
                        -1045582340,
                        BlockedNumbersContent(
                            activity,
                            isDialerApp,
                            contextFlag,
                            primaryAppearance,
                            secondaryAppearance,
                            blockUnknownNumbers,
                            showCheckmarksOnSwitches,
                            blockHiddenNumbers,
                            blockedNumbersState,
                        ),
                        composer,
                    ),
                    composer,
                    48,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        23 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if ((changed and 11) != 2 || !composer.isSkipping()) {
                // Shows the captured string with a fixed text size and a modifier built from the
                // medium padding in the local dimensions.
                val fontSize = ViewBindings.textSize(14)
                val textModifier = androidx.compose.foundation.layout.b_2.g(
                    EmptyModifier.INSTANCE,
                    (composer.consume(DimensionLocals.localDimensions) as Dimensions).padding.medium,
                )
                Texts.text(
                    captured as String, textModifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131060,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        24 -> run {
            val scope = p1 as LazyListScopeImpl
            val innerPadding = p2 as PaddingValues
            // The order of these calls fixes the list order: five fixed rows, then one interval
            // holding every item, then the footer and a bottom spacer.
            LazyListScopeImpl.item(scope, ListItems.headerContent)
            LazyListScopeImpl.item(scope, ListItems.titleContent)
            LazyListScopeImpl.item(scope, ListItems.subtitleContent)
            LazyListScopeImpl.item(scope, ListItems.descriptionContent)
            LazyListScopeImpl.item(scope, ListItems.dividerContent)
            val items = captured as ImmutableItems
            val count = (items as AbstractCollection<*>).size
            // Key and content-type lambdas are built around the same items, so each position's key
            // and type come from the item at that position.
            val key = ItemKeyLambda(5, items)
            val contentType = ItemKeyLambda(6, items)
            val itemContent = ItemsContent(items)
            val content = ComposableLambda(itemContent, true, -632812321)
            val interval = LazyListInterval(key, contentType, content)
            // A single interval covers all count items, so adding or removing items changes only
            // this interval's length.
            scope.intervals.addInterval(count, interval)
            LazyListScopeImpl.item(scope, ListItems.footerContent)
            LazyListScopeImpl.item(scope, ListItems.bottomSpacer)
            Unit
        }

        25 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if ((changed and 11) != 2 || !composer.isSkipping()) {
                // Shows the text resolved from the content's title resource, using the small
                // padding from the local dimensions.
                Texts.text(
                    com.bumptech.glide.d_2.o0((captured as ImageContent).titleRes, composer),
                    androidx.compose.foundation.layout.b_2.k(
                        EmptyModifier.INSTANCE,
                        0.0f,
                        (composer.consume(DimensionLocals.localDimensions) as Dimensions).padding.small,
                        0.0f,
                        0.0f,
                        13,
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131068,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        26 -> run {
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if ((changed and 11) != 2 || !composer.isSkipping()) {
                // The captured content's value is turned into a string on every recomposition and
                // shown with default styling.
                val text = (captured as TextContent).value.toString()
                Texts.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> run {
            // Any kind not listed above, including negative values, ends up here and renders a
            // dialog menu item.
            val composer = p1 as ComposerImpl
            val changed = (p2 as Number).toInt()
            if ((changed and 11) != 2 || !composer.isSkipping()) {
                composer.startReplaceGroup(-451583394)
                val controller = captured as DialogController
                // The click lambda is rebuilt when the controller changes or nothing is remembered
                // yet; otherwise the remembered lambda is reused, so the item sees a stable
                // callback.
                val controllerChanged = composer.changed(controller)
                var onClick = composer.rememberedValue()
                if (controllerChanged || onClick === ComposerConstants.EMPTY) {
                    onClick = ClickLambda(3, controller)
                    composer.updateRememberedValue(onClick)
                }
                val action = onClick as Function0<*>
                composer.end(false)
                // The menu item gets the remembered action together with fixed icon content.
                MenuItems.item(action, null, false, null, null, null, null, null, null, IconContent.content, composer, 805306368)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
