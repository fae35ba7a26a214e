/*
 * Routes one-argument callbacks from unrelated places through a single invoke: layout, scroll and
 * drag paging, a password countdown, search menus, input sessions, gallery activities and dialogs.
 * caseIndex picks the branch, and captured is cast to that branch's receiver type on every call,
 * so a mismatched pair fails with ClassCastException only when invoked. Most branches return Unit.
 * The rest return a computed value: an Offset, a consumed float, an ActionRequest, a substring,
 * Boolean.TRUE or captured itself. Branches share no state except what they change on the captured
 * object and the global LoadGuard flag.
 */
package app.compose.lambdas;

import android.os.CancellationSignal;
import android.view.inputmethod.InputConnection;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.canhub.cropper.CropImageView;
import com.simpleapp.commons.views.MyCompatRadioButton;
import com.simpleapp.commons.views.MySearchMenu;
import com.simpleapp.commons.views.MySearchMenuTop;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.gallery.activities.ExcludedFoldersActivity;
import com.simpleapp.gallery.activities.PhotoVideoActivity;
import com.simpleapp.gallery.activities.SetWallpaperActivity;
import com.simpleapp.gallery.activities.VideoPlayerActivity;

import actions.ActionRequest;
import actions.ActionSource;
import actions.ActionTarget;
import app.media.HeaderBinding;
import collections.ItemList;
import commands.ConsumerHolder;
import app.config.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.dialog.RadioOptionsDialog;
import app.dialog.SortingRadioListener;
import app.dialog.ThumbnailSettingsDialog;
import androidx.appcompat.app.AlertDialog;
import drag.DragSnapTarget;
import drag.DragState;
import drawing.LayoutScope;
import app.layout.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geometry.Offset;
import graphics.FloatArrayHolder;
import graphics.LayoutCoords;
import handles.ActionCode;
import handles.ScrollPair;
import hosts.DialogHost;
import input.InputCommand;
import input.InputSession;
import layers.RenderLayer;
import layout.LayoutInfo;
import layout.LayoutKey;
import layout.LayoutTree;
import nodes.NodeChain;
import nodes.NodeInfo;
import nodes.NodeMeasure;
import nodes.NodeTraversal;
import platform.ActionGroup;
import platform.ActionHost;
import platform.InputHost;
import platform.LoadGuard;
import prefs.PasswordStore;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import security.PasswordViewModel;
import selection.ScopeEntry;
import selection.ScopeKey;
import selection.ScopeOwner;
import semantics.Scope;
import semantics.ScopeHolder;
import semantics.ScopeProps;
import app.export.CustomizationSettings;
import app.channels.SendChannel;
import state.ActionResult;
import state.ScrollValue;
import kotlin.text.StringsKt;
import ui.ContentItem;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * One Function1 shared by many call sites; caseIndex picks the behaviour and captured holds the
 * single object that case needs, so its type must match the case chosen at construction.
 */
public final class ActionDispatchLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 28 select named branches; any other value, negatives included, falls to the
     * default radio-dialog setup.
     */
    public final int caseIndex;
    /**
     * Receiver for the chosen branch, re-cast on each call and never replaced after construction.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object it) {
        // Most branches return this, and case 4 also publishes it to updateSignal.
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0: {
                LayoutInfo child = (LayoutInfo) it;
                ((ScopedViewModel) captured).holder.layoutInfo = child;
                return unit;
            }
            case 1: {
                long pos = ((Offset) it).packedValue;
                ScrollAnimator animator = (ScrollAnimator) captured;
                // The packed position is scrolled against the animator's anchor and bounds, and
                // the packed long it returns is rewrapped as an Offset for the caller.
                long offset = ScrollAnimator.scrollBy(
                        animator,
                        animator.anchor, pos, animator.bounds);
                return new Offset(offset);
            }
            case 2: {
                int mode = ((Number) it).intValue();
                PasswordViewModel viewModel = (PasswordViewModel) captured;
                viewModel.onCountdownTick(mode);
                // The tick goes to the view model first; only a tick of 0 resets the stored retry
                // count and countdown start time to 0 and marks the countdown stopped.
                if (mode == 0) {
                    CustomizationSettings settings = viewModel.settings;
                    PasswordStore.putInt(settings.prefs, "password_retry_count", 0);
                    settings.prefs.edit().putLong("password_count_down_start_ms", 0L).apply();
                    viewModel.setCountdownRunning(false);
                }
                return unit;
            }
            case 3: {
                ((Number) it).intValue();
                // The argument is unboxed only as a type check; captured comes back unchanged
                // whatever the number.
                return captured;
            }
            case 4: {
                // The incoming delta is negated into the drag state's direction, and the result is
                // negated back at the end.
                float n = -((Number) it).floatValue();
                DragState ds = (DragState) captured;
                // A delta pointing where the state cannot move is not consumed at all.
                if (n < 0f && !ds.canScrollBackward() || n > 0f && !ds.canScrollForward()) {
                    return -0f;
                } else if (Math.abs(ds.pendingScroll) <= 0.5f) {
                    ds.pendingScroll += n;
                    // A move is tried only once the total passes half a unit, e.g. pending 0.2
                    // plus n 0.4 gives 0.6, which rounds to a move of 1.
                    if (Math.abs(ds.pendingScroll) > 0.5f) {
                        DragSnapTarget target = (DragSnapTarget) ds.targetState.getValue();
                        float g = ds.pendingScroll;
                        int rounded = Math.round(g);
                        DragSnapTarget prev = ds.previousTarget;
                        boolean forNow = target.tryMove(rounded, !ds.reverseDirection);
                        // With a previous target present, both targets must accept the move before
                        // it counts.
                        boolean ok = forNow && prev != null ? prev.tryMove(rounded, true) : forNow;
                        if (ok) {
                            ds.applyTarget(target, ds.reverseDirection, true);
                            ds.updateSignal.setValue(unit);
                            // settle gets the part of g that pendingScroll no longer holds, and
                            // may change pendingScroll.
                            ds.settle(g - ds.pendingScroll, target);
                        } else {
                            NodeInfo refresh = ds.nodeInfo;
                            if (refresh != null) {
                                refresh.invalidate();
                            }
                            // On rejection the node is invalidated and the state settles back on
                            // its current target.
                            ds.settle(g - ds.pendingScroll, ds.currentTarget());
                        }
                    }
                    // Whatever could not be consumed is handed back to the caller
                    if (!(Math.abs(ds.pendingScroll) <= 0.5f)) {
                        // The leftover is taken from n and pending is cleared so the entry rule
                        // holds next time, e.g. n 0.4 with pending left at 0.7 returns 0.3.
                        n -= ds.pendingScroll;
                        ds.pendingScroll = 0f;
                    }
                    return -n;
                } else {
                    String msg = "entered drag with non-zero pending scroll: " + ds.pendingScroll;
                    throw new IllegalStateException(msg.toString());
                }
            }
            case 5: {
                ActionResult adCase =
                        (ActionResult) it;
                // The ActionResult is only cast; the request carries a fixed code and the captured
                // target. Cases 6 and 12 build requests the same way.
                return new ActionRequest(
                        0, (ActionTarget) captured);
            }
            case 6: {
                ActionResult adCase =
                        (ActionResult) it;
                return new ActionRequest(
                        2, (ActionSource) captured);
            }
            case 7: {
                NodeMeasure node = (NodeMeasure) it;
                // An unplaced node adds no lines.
                if (node.isPlaced()) {
                    // Dirty lines are recomputed first so lineMap is current before it is read.
                    if (node.lines().dirty) {
                        node.layoutChildren();
                    }
                    Iterator iterator = node.lines().lineMap.entrySet().iterator();
                    NodeTraversal traversal = (NodeTraversal) captured;

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Each of the node's own lines is registered against the node's inner
                        // chain.
                        NodeTraversal.addLine(traversal, (LayoutKey) entry.getKey(), ((Number) entry.getValue()).intValue(), node.innerChain());
                    }

                    // Walk up the chain until the owner's own inner chain is reached
                    NodeChain chain = node.innerChain().parent;

                    while (!chain.equals(traversal.owner.innerChain())) {
                        // Each ancestor chain adds its lines at the positions it reports; the
                        // owner's own chain is excluded, and the walk relies on it being an
                        // ancestor of the node's chain.
                        for (LayoutKey key : (Set<LayoutKey>) traversal.linesOf(chain).keySet()) {
                            NodeTraversal.addLine(traversal, key, traversal.positionOf(chain, key), chain);
                        }

                        chain = chain.parent;
                    }
                }

                return unit;
            }
            case 8: {
                ContentItem entity = (ContentItem) it;
                ((ItemList) captured).add(entity);
                // The entity is appended and TRUE returned regardless of what add reports.
                return Boolean.TRUE;
            }
            case 9: {
                String text = (String) it;
                MySearchMenu menu = (MySearchMenu) captured;
                // With no listener set, the text is dropped; case 10 does the same for the top
                // menu.
                Function1 listener = menu.getOnSearchTextChangedListener();
                if (listener != null) {
                    listener.invoke(text);
                }

                return unit;
            }
            case 10: {
                String text = (String) it;
                MySearchMenuTop menu = (MySearchMenuTop) captured;
                Function1 listener = menu.getOnSearchTextChangedListener();
                if (listener != null) {
                    listener.invoke(text);
                }

                return unit;
            }
            case 11: {
                IntRange range = (IntRange) it;
                // Takes the inclusive range from the captured text, e.g. 2..4 over "abcdef" gives
                // "cde".
                return StringsKt.substring((CharSequence) captured, range);
            }
            case 12: {
                ActionResult adCase =
                        (ActionResult) it;
                return new ActionRequest(
                        3, (ActionGroup) captured);
            }
            case 13: {
                // The shared flag flips only once across all instances, so only the first caller
                // sends; it is not reset here.
                if (LoadGuard.started.compareAndSet(false, true)) {
                    ((SendChannel) captured).trySend(unit);
                }

                return unit;
            }
            case 14: {
                LayoutScope node = (LayoutScope) it;
                LayoutCoords coords = node.context().canvas();
                Function2 block = ((ActionHost) captured).drawBlock;
                // Without a draw block nothing is drawn; otherwise it gets the canvas coordinates
                // and the context's layer.
                if (block != null) {
                    block.invoke(coords, (RenderLayer) node.context().layer);
                }

                return unit;
            }
            case 15: {
                InputSession session = (InputSession) it;
                InputConnection connection = session.connection;
                // The connection is closed and cleared first so a repeat call does not close it
                // again.
                if (connection != null) {
                    session.close(connection);
                    session.connection = null;
                }

                InputHost host = (InputHost) captured;
                // Stays -1 when no entry matches, and then nothing is removed.
                int found = -1;
                ItemList list = host.connections;
                int i = 0;
                int len = list.size;
                // Find the stored reference that belongs to this session
                if (len > 0) {
                    Object[] data = list.content;

                    // The do-while is safe only because len was checked to be positive.
                    do {
                        int index = i++;
                        // Entries are weak references; the one holding this session is removed.
                        if (Intrinsics.areEqual(((WeakReference) data[index]).get(), session)) {
                            found = index;
                            break;
                        }
                    } while (i < len);
                }

                list = host.connections;
                if (found >= 0) {
                    list.removeAt(found);
                }

                // Entries whose referent was collected are not removed by this loop, so they keep
                // the list non-empty and input running.
                if (list.isEmpty()) {
                    host.controller.stopInput();
                }

                return unit;
            }
            case 16: {
                Scope scope = (Scope) it;
                ScopeKey key = ScopeKey.handleInfo;
                // Records a Cursor handle at the owner's current position under the handle-info
                // key.
                ScopeEntry entry = new ScopeEntry(
                        ActionCode.Cursor,
                        ((ScopeOwner) captured).position(),
                        2,
                        true);
                scope.set(key, entry);
                return unit;
            }
            case 17: {
                float[] raw = ((FloatArrayHolder) it).values;
                LayoutInfo info = (LayoutInfo) captured;
                // A detached layout is skipped; an attached one has the matrix applied by its
                // tree's owner.
                if (info.isAttached()) {
                    LayoutTree.ownerOf(info).applyMatrix(info, raw);
                }

                return unit;
            }
            case 18: {
                float delta = ((Number) it).floatValue();
                ScrollPair pair = (ScrollPair) captured;
                float d = pair.offset.getFloat() + delta;
                ScrollValue limit = pair.limit;
                float max = limit.getFloat();
                ScrollValue value = pair.offset;
                // Clamp the delta so the offset stays between zero and the limit
                if (d > max) {
                    delta = limit.getFloat() - value.getFloat();
                } else if (d < 0f) {
                    delta = -value.getFloat();
                }

                value.setFloat(value.getFloat() + delta);
                // Returns the delta actually applied, not the one requested.
                return delta;
            }
            case 19: {
                String path = (String) it;
                ExcludedFoldersActivity activity = (ExcludedFoldersActivity) captured;
                // The folder is removed from exclusions and the change is reported before the list
                // refreshes, so the refresh reads the updated config.
                ViewBindings.config(activity).removeExcluded(path);
                ViewBindings.config(activity).onFolderChanged(path);
                activity.refreshFolders();
                return unit;
            }
            case 20: {
                boolean enabled = (Boolean) it;
                PhotoVideoActivity activity = (PhotoVideoActivity) captured;
                // While the activity is inactive the toggle is ignored and not stored. Case 23
                // applies it unconditionally.
                if (activity.isActive) {
                    ViewBindings.config(activity).setToggleOption(enabled);
                    activity.applyToggle();
                }

                return unit;
            }
            case 21: {
                int selected = ((Integer) it).intValue();
                SetWallpaperActivity activity = (SetWallpaperActivity) captured;
                // The selection is stored before the asynchronous crop starts, which uses JPEG
                // quality 90 and no resizing.
                activity.selectedOption = selected;
                CropImageView cropImageView = activity.getBinding().cropImageView;
                cropImageView.croppedImageAsync(android.graphics.Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.NONE, null);
                return unit;
            }
            case 22: {
                AlertDialog dialog = (AlertDialog) it;
                ((DialogHost) captured).dialog = dialog;
                return unit;
            }
            case 23: {
                boolean enabled = (Boolean) it;
                VideoPlayerActivity activity = (VideoPlayerActivity) captured;
                ViewBindings.config(activity).setToggleOption(enabled);
                activity.applyToggle();
                return unit;
            }
            case 24: {
                InputCommand command = (InputCommand) it;
                ((ConsumerHolder) captured).accept(command);
                return unit;
            }
            case 25: {
                Throwable error = (Throwable) it;
                // A null throwable means normal completion; only a real error cancels the signal.
                if (error != null) {
                    ((CancellationSignal) captured).cancel();
                }

                return unit;
            }
            case 26: {
                ScopeProps.apply((Scope) it, ((ScopeHolder) captured).value);
                return unit;
            }
            case 27: {
                Throwable error = (Throwable) it;
                Continuation channel = (Continuation) captured;
                // Resumes with Unit whether or not an error was passed.
                channel.resumeWith(unit);
                return unit;
            }
            case 28: {
                int selected = ((Integer) it).intValue();
                ThumbnailSettingsDialog dialog = (ThumbnailSettingsDialog) captured;
                dialog.thumbnailSpacing = selected;
                ((MyTextView) dialog.viewHolder.spacingText).setText(selected + "x");
                return unit;
            }
            default: {
                AlertDialog shown = (AlertDialog) it;
                RadioOptionsDialog dialog = (RadioOptionsDialog) captured;
                HeaderBinding binding = (HeaderBinding) dialog.binding;
                RadioGroup styleGroup = (RadioGroup) binding.dialogRadioFolderStyle;
                // Listeners are attached before the current option is checked, so the initial
                // setChecked also reaches them.
                styleGroup.setOnCheckedChangeListener(new SortingRadioListener(0, dialog));
                AppConfig sortingConfig = dialog.config;
                // Folder style 1 checks option one; any other value checks the default.
                CompoundButton styleButton = sortingConfig.getFolderStyle() == 1 ?
                        (MyCompatRadioButton) binding.styleOptionOne : (MyCompatRadioButton) binding.styleOptionDefault;
                styleButton.setChecked(true);
                HeaderBinding countBinding = (HeaderBinding) dialog.binding;
                RadioGroup countGroup = (RadioGroup) countBinding.dialogRadioFolderCountHolder;
                countGroup.setOnCheckedChangeListener(new SortingRadioListener(1, dialog));
                int countMode = sortingConfig.getFolderCountMode();
                // Count mode 1 checks option one, 2 checks option two, and any other value checks
                // the default.
                CompoundButton radioButton = countMode != 1 ? (countMode != 2 ? (MyCompatRadioButton) countBinding.countOptionDefault :
                        (MyCompatRadioButton) countBinding.countOptionTwo) : (MyCompatRadioButton) countBinding.countOptionOne;
                radioButton.setChecked(true);
                // Called only after both groups reflect the saved config.
                dialog.finishSetup();
                return unit;
            }
        }
    }

    public ActionDispatchLambda(int caseIndex, Object captured) {
        // Arity 1 matches the single-argument Function1 contract.
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
