/*
 * Holds one boolean and four untyped fields that each constructor and method reads through its own
 * casts, so one instance serves several roles and only the methods matching what was stored may be
 * called. The path-taking constructor inflates a layout, checks each required child view, fills a
 * radio group and two checkboxes from the app config, and shows the dialog. The two-argument
 * constructor sets up an animated alpha and a list of active interactions that handleEvent
 * maintains and draw paints from. Other methods treat the fields as pointer dispatch state, a grid
 * position of two int holders, or a completed task's outcome.
 */
package app.gallery;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import lazylayout.GridScrollState;

import app.ui.nodes.NodeArray;

import nodes.NodeRenderer;

import ripple.Animations;
import app.ui.coroutines.ResetScaleJob;
import app.ui.coroutines.ScaleAnimationJob;
import ripple.ScaleConfig;

import state.IntHolder;

import animation.AnimatableFactory;
import animation.Easings;
import animation.FloatAnimatable;
import animation.TweenAnimationSpec;

import extensions.ActivityExtensions;

import app.config.AppConfig;

import holders.DrawContextHolder;
import app.media.TaggedHolder;

import app.activities.ActivityUiHelper;

import app.dialogs.DialogBuilder;

import listeners.DialogClickListener;

import graphics.ColorUtils;

import geometry.Offsets;
import geometry.Sizes;

import drawing.DrawingScope;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import input.RawPointerEvent;

import pointer.PointerChange;
import pointer.PointerChanges;
import pointer.PointerNode;
import pointer.PositionCalculator;

import events.PointerEventBatch;

import collection.LongMap;

import producer.PointerChangeProducer;

import tracking.HitTracker;

import core.NodeParent;

import vectors.ObjectVector;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import gms.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.simpleapp.commons.views.MyAppCompatCheckbox;
import com.simpleapp.commons.views.MyCompatRadioButton;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTypeDialog {
    public Object binding;
    public boolean isFolderMode;
    public Object callback;
    public Object selected;
    public Object settings;

    public ViewTypeDialog(ActivityUiHelper activity, boolean isFolderMode, String path, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerKey = path;
        this.isFolderMode = isFolderMode;
        this.callback = callback;

        View view = activity.getLayoutInflater().inflate(2131558480, null, false);
        // id of the view reported when a lookup fails
        int missingId = 2131362074;
        CompoundButton viewTypeShowAll = (MyAppCompatCheckbox) ActivityExtensions.findChildViewById(view, 2131362074);
        // Lookups are nested so the first null child stops the chain; missingId is moved on before
        // each further lookup, so the thrown message names exactly the child that was missing.
        if (viewTypeShowAll != null) {
            missingId = 2131362075;
            if ((LinearLayout) ActivityExtensions.findChildViewById(view, 2131362075) != null) {
                missingId = 2131362076;
                RadioGroup viewTypeRadioGroup = (RadioGroup) ActivityExtensions.findChildViewById(view, 2131362076);
                if (viewTypeRadioGroup != null) {
                    missingId = 2131362077;
                    MyCompatRadioButton viewTypeGrid = (MyCompatRadioButton) ActivityExtensions.findChildViewById(view, 2131362077);
                    if (viewTypeGrid != null) {
                        missingId = 2131362078;
                        MyCompatRadioButton viewTypeList = (MyCompatRadioButton) ActivityExtensions.findChildViewById(view, 2131362078);
                        if (viewTypeList != null) {
                            // The root is the inflated view itself, cast without a lookup; a
                            // layout whose root is not a ScrollView throws ClassCastException
                            // here.
                            ScrollView root = (ScrollView) view;
                            missingId = 2131362080;
                            CompoundButton viewTypeFoldersGrouped = (MyAppCompatCheckbox) ActivityExtensions.findChildViewById(view, 2131362080);
                            if (viewTypeFoldersGrouped != null) {
                                missingId = 2131362458;
                                View settingsRadiusView = ActivityExtensions.findChildViewById(view, 2131362458);
                                if (settingsRadiusView != null) {
                                    ImageView settingsRadius = (ImageView) settingsRadiusView;
                                    this.binding = new TaggedHolder(root, viewTypeShowAll, viewTypeRadioGroup, viewTypeGrid, viewTypeList, viewTypeFoldersGrouped, 3);
                                    AppConfig config = ActivityExtensions.getConfig(activity);
                                    this.settings = config;
                                    // An empty path is stored under the key show_all, which then
                                    // also drives the per-path view type and folder-grouping
                                    // lookups below.
                                    if (path.length() == 0) {
                                        lowerKey = "show_all";
                                    }
                                    this.selected = lowerKey;

                                    // Grid is checked when the stored type is 1 and list
                                    // otherwise; folder mode reads the folder-wide type, other
                                    // modes the type for this path's key.
                                    viewTypeRadioGroup.check(isFolderMode
                                        ? (config.getFolderViewType() == 1 ? viewTypeGrid.getId() : viewTypeList.getId())
                                        : (config.getViewTypeFor(lowerKey) == 1 ? viewTypeGrid.getId() : viewTypeList.getId()));

                                    com.bumptech.glide.d_2.n(viewTypeShowAll, isFolderMode);
                                    viewTypeShowAll.setChecked(config.getShowAll());

                                    com.bumptech.glide.d_2.n(viewTypeFoldersGrouped, !isFolderMode);
                                    java.util.Locale locale = java.util.Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                    // The key is lowercased with the default locale, so e.g. path
                                    // Camera gives view_type_folder_camera, and the box is checked
                                    // when that key exists at all, whatever its stored value.
                                    String lower = lowerKey.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                                    String folderKey = "view_type_folder_".concat(lower);
                                    viewTypeFoldersGrouped.setChecked(config.prefs.contains(folderKey));

                                    // The positive button gets a listener tagged 0 and bound to
                                    // this instance; the negative button has none.
                                    DialogBuilder b = ActivityExtensions.getAlertDialogBuilder(activity).setPositiveButton(2131952739, new DialogClickListener(0, this)).setNegativeButton(2131951847, null);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    ActivityExtensions.setupDialog(activity, root, b, 0, null, false, null, 60);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the recorded id is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Interaction role: binding becomes an alpha animatable starting at 0, settings the list of
     * active interactions, callback a supplier of the scale config, and isFolderMode decides
     * whether draw clips.
     */
    public ViewTypeDialog(boolean isFolderMode, Function0 callback) {
        this.isFolderMode = isFolderMode;
        this.callback = callback;
        this.binding = AnimatableFactory.create(0.0f);
        this.settings = new java.util.ArrayList();
    }

    /**
     * Paints nothing while the animated alpha is 0 or below; otherwise a circle of the given
     * radius in the color with that alpha. With isFolderMode set, the canvas is saved, clipped to
     * the draw size and restored afterwards along with the saved size, so the circle cannot spill
     * past the bounds.
     */
    public void draw(DrawingScope drawScope, float radius, long color) {
        float alpha = ((Number) ((FloatAnimatable) this.binding).getValue()).floatValue();
        if (alpha > 0.0f) {
            long c = ColorUtils.withAlpha(color, alpha);
            if (isFolderMode) {
                float width = Sizes.width(drawScope.getSize());
                float height = Sizes.height(drawScope.getSize());
                DrawContextHolder canvas = drawScope.getDrawContext();
                long state = canvas.getSize();
                canvas.getCanvas().save();
                ((DrawContextHolder) ((com.google.android.material.datepicker.i) canvas.transform).t).getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
                DrawingScope.drawCircle(drawScope, c, radius, 0L, 124);
                canvas.getCanvas().restore();
                canvas.setSize(state);
            } else {
                DrawingScope.drawCircle(drawScope, c, radius, 0L, 124);
            }
        }
    }

    /** The state layer's alpha as the scale jobs animate it (the served Animatable). */
    public Object getAnimatedAlpha() {
        return ((FloatAnimatable) this.binding).animatable;
    }

    /**
     * Reads callback as an IntHolder, and getSecondaryValue reads binding the same way; calling
     * either outside the grid-position role throws ClassCastException.
     */
    public int getPrimaryValue() {
        return ((IntHolder) this.callback).get();
    }

    public int getSecondaryValue() {
        return ((IntHolder) this.binding).get();
    }

    /**
     * Keeps settings as a stack of active interactions: starts are pushed, a stop or cancel
     * removes its matching start, and any other event returns before the animation is touched. The
     * newest entry left becomes the target, and a job is launched only when it differs from the
     * target held in selected.
     */
    public void handleEvent(Interaction event, CoroutineScope scope) {
        if (event instanceof HoverInteraction.Enter) {
            ((java.util.ArrayList) this.settings).add(event);
        } else if (event instanceof HoverInteraction.Exit) {
            ((java.util.ArrayList) this.settings).remove(((HoverInteraction.Exit) event).getEnter());
        } else if (event instanceof FocusInteraction.Focus) {
            ((java.util.ArrayList) this.settings).add(event);
        } else if (event instanceof FocusInteraction.Unfocus) {
            ((java.util.ArrayList) this.settings).remove(((FocusInteraction.Unfocus) event).getFocus());
        } else if (event instanceof DragInteraction.Start) {
            ((java.util.ArrayList) this.settings).add(event);
        } else if (event instanceof DragInteraction.Stop) {
            ((java.util.ArrayList) this.settings).remove(((DragInteraction.Stop) event).getStart());
        } else if (event instanceof DragInteraction.Cancel) {
            ((java.util.ArrayList) this.settings).remove(((DragInteraction.Cancel) event).getStart());
        } else {
            return;
        }

        // the most recent active event decides the target
        Interaction newTarget = (Interaction) CollectionsKt.lastOrNull((java.util.ArrayList) this.settings);
        // No job runs when the target is unchanged, e.g. a hover ending while a later focus is
        // still on top of the stack.
        if (!Intrinsics.areEqual((Interaction) this.selected, newTarget)) {
            if (newTarget != null) {
                ScaleConfig tuning = (ScaleConfig) ((Function0) this.callback).invoke();
                // Picks the config value for the target's kind; only these three kinds are ever
                // pushed, so one branch always matches.
                float targetScale = 0.0f;
                if (newTarget instanceof HoverInteraction.Enter) {
                    targetScale = tuning.hovered;
                } else if (newTarget instanceof FocusInteraction.Focus) {
                    targetScale = tuning.focused;
                } else if (newTarget instanceof DragInteraction.Start) {
                    targetScale = tuning.dragged;
                }
                TweenAnimationSpec enterSpec = Animations.defaultSpec;
                TweenAnimationSpec exitSpec = Animations.defaultSpec;
                // Hover keeps the default spec, while focus and drag starts get a new spec built
                // with 45 and the standard easing.
                if (!(newTarget instanceof HoverInteraction.Enter)) {
                    if (newTarget instanceof FocusInteraction.Focus) {
                        enterSpec = new TweenAnimationSpec(45, Easings.standard, 2);
                    } else if (newTarget instanceof DragInteraction.Start) {
                        enterSpec = new TweenAnimationSpec(45, Easings.standard, 2);
                    }
                }
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleAnimationJob(this, targetScale, enterSpec));
            } else {
                // With nothing active left, the reset spec depends on what was active: only a
                // finished drag uses a spec built with 150 and the standard easing, hover and
                // focus keep the default.
                Interaction oldTarget = (Interaction) this.selected;
                TweenAnimationSpec enterSpec = Animations.defaultSpec;
                TweenAnimationSpec exitSpec = Animations.defaultSpec;
                TweenAnimationSpec targetSpec = exitSpec;
                if (!(oldTarget instanceof HoverInteraction.Enter) && !(oldTarget instanceof FocusInteraction.Focus) && (oldTarget instanceof DragInteraction.Start)) {
                    targetSpec = new TweenAnimationSpec(150, Easings.standard, 2);
                }
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetScaleJob(this, targetSpec));
            }
            // Updated after launching so the next event compares against the new target; null here
            // means nothing is active.
            this.selected = newTarget;
        }
    }

    /**
     * Pointer dispatch role: settings produces a batch of changes, binding tracks hit paths,
     * callback hit-tests and selected is a scratch node list. isFolderMode acts as a re-entrancy
     * flag, so a nested call returns 0 at once, and finally clears it even when dispatch throws.
     * The result packs bit 1 for a dispatch that returned true and bit 2 for a consumed movement,
     * e.g. 3 when both occur.
     */
    public int updateChildren(RawPointerEvent owner, PositionCalculator changes, boolean skipChildren) {
        NodeArray dependencies = (NodeArray) this.selected;
        if (this.isFolderMode) {
            return 0;
        }
        try {
            this.isFolderMode = true;
            PointerEventBatch childResults = ((PointerChangeProducer) this.settings).produce(owner, changes);
            LongMap childNodes = (LongMap) childResults.changes;

            // true when no pointer is or was pressed: then every pointer is hit-tested
            boolean allUnattached = true;
            int size = childNodes.size();
            for (int i = 0; i < size; i++) {
                PointerChange childOwner = (PointerChange) childNodes.valueAt(i);
                // One pressed or previously pressed pointer is enough to stop hit-testing pointers
                // that did not just go down.
                if (childOwner.pressed || childOwner.previousPressed) {
                    allUnattached = false;
                    break;
                }
            }
            HitTracker tracker = (HitTracker) this.binding;
            int size2 = childNodes.size();
            for (int i = 0; i < size2; i++) {
                PointerChange childOwner = (PointerChange) childNodes.valueAt(i);
                if (allUnattached || PointerChanges.changedToDown(childOwner)) {
                    boolean detachedEarly = PointerChanges.typeEquals(childOwner.type, 1);
                    ((NodeRenderer) this.callback).hitTest(childOwner.position, (NodeArray) this.selected, detachedEarly, true);
                    // The hit test fills the shared scratch list; it is handed to the tracker
                    // under this pointer's id and then cleared so the next pointer's hits don't
                    // mix in.
                    if (!dependencies.isEmpty()) {
                        tracker.addHitPath(childOwner.id, dependencies, PointerChanges.changedToDown(childOwner));
                        dependencies.clear();
                    }
                }
            }
            ((NodeParent) tracker.root).removeDetached();
            // Bit 1 comes from the tracker's dispatch of the whole batch.
            int result = tracker.dispatchChanges(childResults, skipChildren) ? 1 : 0;
            // 2 marks a consumed movement
            int consumedMove = 0;
            // When the batch suppresses movement no pointer is checked and bit 2 stays clear;
            // otherwise the first pointer that both moved and is consumed sets it.
            if (!childResults.movementSuppressed) {
                int size3 = childNodes.size();
                for (int i = 0; i < size3; i++) {
                    PointerChange childOwner = (PointerChange) childNodes.valueAt(i);
                    if (!Offsets.isEqual(PointerChanges.positionChange(childOwner, true), 0L) && childOwner.isConsumed()) {
                        consumedMove = 2;
                        break;
                    }
                }
            }
            return result | consumedMove;
        } finally {
            this.isFolderMode = false;
        }
    }

    /**
     * Does nothing while a dispatch is running, since isFolderMode is then set; otherwise it
     * forgets the previous pointer changes, sends cancel to each child of the tracker root in
     * order, then removes them all.
     */
    public void release() {
        if (!this.isFolderMode) {
            ((LongMap) ((PointerChangeProducer) this.settings).previous).clear();
            HitTracker container = (HitTracker) this.binding;
            ObjectVector parentLayout = ((NodeParent) container.root).children;
            int i = parentLayout.size;
            // The do-while needs this size check so an empty child vector is never indexed.
            if (i > 0) {
                Object[] elements = parentLayout.content;
                int child = 0;
                do {
                    ((PointerNode) elements[child]).dispatchCancel();
                    child++;
                } while (child < i);
            }
            ((NodeParent) container.root).children.clear();
        }
    }

    /**
     * Grid-position role: callback and binding hold the two ints and selected the scroll state. A
     * negative first value throws before anything is stored.
     */
    public void setPosition(int columns, int rows) {
        if (!(((float) columns) >= 0.0f)) {
            throw new IllegalArgumentException(("Index should be non-negative (" + columns + ')').toString());
        }
        ((IntHolder) this.callback).set(columns);
        GridScrollState gridState = (GridScrollState) this.selected;
        // The loaded range is recomputed only when the index changes: the index is rounded down to
        // a multiple of 30, and the range runs from 100 before that start, clamped at 0, to 130
        // after it. E.g. 75 gives start 60 and range 0 until 190; 250 gives 240 and range 140
        // until 370.
        if (columns != gridState.lastIndex) {
            gridState.lastIndex = columns;
            int rowStart = ((columns / 30) * 30);
            int from = Math.max(rowStart - 100, 0);
            gridState.range.setValue(RangesKt.until(from, rowStart + 130));
        }
        ((IntHolder) this.binding).set(rows);
    }

    /**
     * Task role: isFolderMode marks completion, selected holds a failure, binding the result and
     * settings the lock. On an incomplete task it returns at once; on a completed one it always
     * throws, normally a DuplicateTaskCompletionException naming the failure or the result.
     */
    public void getResult() {
        if (this.isFolderMode) {
            int marker = DuplicateTaskCompletionException.s;
            boolean complete;
            // Completion is re-read under the lock; if it was cleared since the first check, an
            // IllegalStateException is thrown instead.
            synchronized (this.settings) {
                complete = this.isFolderMode;
            }
            IllegalStateException error;
            if (complete) {
                Exception failure;
                synchronized (this.settings) {
                    failure = (Exception) this.selected;
                }
                String reason;
                // The reason is failure when one is stored, result plus the stored value's string
                // form when complete without failure, e.g. result 42, and unknown issue if that
                // state changed between locks.
                if (failure == null) {
                    boolean completedByCallback;
                    synchronized (this.settings) {
                        completedByCallback = this.isFolderMode && (Exception) this.selected == null;
                    }
                    if (completedByCallback) {
                        Object result;
                        synchronized (this.settings) {
                            // State and result are rechecked and read under one lock, so they come
                            // from the same moment.
                            if (!this.isFolderMode) {
                                throw new IllegalStateException("Task is not yet complete");
                            }
                            Exception resultFailure = (Exception) this.selected;
                            if (resultFailure != null) {
                                throw new RuntimeExecutionException(resultFailure);
                            }
                            result = this.binding;
                        }
                        reason = "result ".concat(String.valueOf(result));
                    } else {
                        reason = "unknown issue";
                    }
                } else {
                    reason = "failure";
                }
                error = new DuplicateTaskCompletionException("Complete with: ".concat(reason), failure);
            } else {
                error = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw error;
        }
    }

    /**
     * Leaves every field null or false; a role's fields must be assigned before any method that
     * casts them is called.
     */
    public ViewTypeDialog() {}
}
