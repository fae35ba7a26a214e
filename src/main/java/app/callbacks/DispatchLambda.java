/*
 * Implements a single one-argument Kotlin function object that runs one of many unrelated small
 * behaviours, chosen by the int fixed at construction. Each instance holds two construction-time
 * values, captured and argument, and combines them with the per-call input inside the selected
 * switch branch. The branches cover several areas: UI semantics and modifiers, cached drawing, the
 * text-field context menu and edit-command logging, recomposer shutdown and awaiter cleanup,
 * blocked-number management, directory search, and slideshow and media settings. Some branches
 * build further DispatchLambda instances with another index, such as 14 building 13 and 9 building
 * 8, so work can finish later as a chained callback. Most branches return Unit; the default case
 * and cases 10, 12, 14, 19 and 21 return a value the caller uses.
 */
package app.callbacks;

import app.toolbar.ListCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.compose.lambdas.MultiCaseLambda;
import app.compose.lambdas.MultiCaseRunnable;

import app.layout.AppUtils;
import app.layout.ViewBindings;

import app.view.DelegatingWrapper;

import app.gallery.threads.BackgroundTasks;
import app.export.CustomizationSettings;

import app.dispatch.DispatchClickListener;
import app.dispatch.DispatchRunnable;

import app.gallery.jobs.MediumSortComparator;
import com.simpleapp.gallery.models.Directory;
import app.gallery.tasks.MediaFetchTask;

import app.dialog.DirectoryDialog;

import app.media.ControlsBinding;
import app.media.EditTextHelper;
import app.media.MultiHolder;

import app.ui.nodes.ContentDrawScope;
import app.ui.nodes.LayoutNode;
import app.ui.nodes.SlideshowDialogBinding;

import app.insets.CombinedInsets;
import app.insets.InsetsValue;
import app.insets.PaddingSpec;

import app.scaffold.InsetsHolder;

import app.semantics.SemanticsConfiguration;
import app.semantics.SemanticsKey;

import models.TextContent;

import app.clipboard.AndroidClipboard;
import app.clipboard.ClipboardAccess;

import app.text.selection.EditorState;
import app.text.selection.MenuAction;

import app.text.range.TextRanges;

import app.text.menu.ContextMenuBuilder;
import app.text.menu.ContextMenuState;

import kotlin.text.StringsKt;

import app.material.LazyValueHolder;
import app.material.MaterialDefaults;
import app.material.StateColorProducer;

import app.state.FrameAwaiter;
import app.state.FrameClock;
import androidx.compose.runtime.MutableLongState;
import app.state.MultiCaseCallback;
import app.state.ObserverSet;
import androidx.compose.runtime.State;
import runtime.Recomposer;
import runtime.RecomposerState;
import androidx.compose.runtime.MutableState;

import app.text.input.CommandFormat;
import app.text.input.CommitTextCommand;
import app.text.input.ComposingRegionCommand;
import app.text.input.DeleteAllCommand;
import app.text.input.DeleteCodePointsCommand;
import app.text.input.DeleteTextCommand;
import app.text.input.EditCommand;
import app.text.input.FinishComposingTextCommand;
import app.text.input.SelectionCommand;
import app.text.input.SetComposingTextCommand;

import android.content.ClipDescription;
import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.d_2;
import com.google.android.material.textfield.TextInputEditText;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simpleapp.commons.activities.ManageBlockedNumbersActivity;
import com.simpleapp.commons.views.MyFloatingActionButton;
import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MySearchMenuTop;
import com.simpleapp.commons.views.MyTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.compose.dialogs.ComposeContent;

import app.graphics.ClickableNode;
import app.graphics.ColorProducer;
import app.graphics.Outline;
import app.graphics.OutlineDrawing;
import app.graphics.OutlineShape;
import app.graphics.ToggleableNode;

import app.draw.DrawContext;
import app.draw.DrawScope;
import app.draw.cache.DrawCacheScope;
import app.draw.cache.DrawResult;

import app.compose.items.ItemConverter;
import app.compose.items.ItemDefaults;
import app.compose.items.ItemEntry;
import app.compose.items.ItemsState;
import app.compose.items.ItemsUpdateBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableCollection;
import kotlin.ranges.RangesKt;
import app.dispatchers.HandlerDispatcher;
import androidx.appcompat.app.AlertDialog;
import app.alerts.AlertParams;
import app.dialogs.DialogBuilder;
import app.keyboard.KeyboardUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.unit.LayoutDirection;
import app.geometry.SizeValue;
import app.effects.MultiCaseDisposable;
import app.popup.PopupDisposable;
import app.popup.PopupLayout;
import app.popup.PositionProvider;
import app.concurrency.AwaiterRegistry;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import app.prefs.PrefsUtils;
import app.activities.ActivityUiHelper;
import app.activities.BlockedNumbersViewModel;
import adapters.DirectoryAdapter;
import app.input.pointer.PointerChange;
import app.coordinates.CoordinatesHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.tracking.ReadObserver;

// One-argument callback shared by many call sites; caseIndex selects the behaviour that runs.
public final class DispatchLambda extends Lambda implements Function1, ListCallback {
    /**
     * Picks the switch branch in invoke. Indices 0 to 28 have their own cases; any other value
     * runs the default branch.
     */
    public final int caseIndex;
    /**
     * Its type is known only inside the selected branch, which casts it. An index paired with the
     * wrong object fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object captured;
    /**
     * Second construction-time value, cast per branch like captured. Cases 18 and 23 store a
     * possibly empty target here, and case 18 checks it for null.
     */
    public final Object argument;

    /**
     * Fixed to case 28, with the shared default ItemConverter as argument. Case 28 casts captured
     * to Function2 on every call, so the passed object must also implement that interface.
     */
    public DispatchLambda(final MultiCaseLambda captured) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one parameter.
        super(1);
        caseIndex = 28;
        final ItemConverter instance = ItemDefaults.CONVERTER;
        this.captured = captured;
        this.argument = instance;
    }

    /**
     * General form used by the other call sites and by the chained callbacks built inside invoke.
     * Nothing checks that caseIndex matches the types of captured and argument.
     */
    public DispatchLambda(final Object captured, final int caseIndex, final Object argument) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (this.caseIndex) {
            default: {
                // Any index not listed below ends up here. The input is ignored, and captured must
                // be a CoroutineScope while argument must be an ItemsState.
                final ItemsState itemsState = (ItemsState) this.argument;
                final ItemsUpdateBlock updateBlock = new ItemsUpdateBlock(itemsState, null);
                // UNDISPATCHED start runs the update block on the calling thread right away, up to
                // its first suspension, instead of queueing it on the scope's dispatcher. The
                // empty context adds nothing to the scope's own context.
                BuildersKt.launch((CoroutineScope) this.captured, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, updateBlock);
                // The caller gets a disposable object back from this branch, unlike most branches,
                // which return Unit.
                return new MultiCaseDisposable(3);
            }
            case 28: {
                final ItemEntry entry = (ItemEntry) input;
                // Reads the entry's current state value at call time, so later changes to
                // valueState are not seen by this call.
                final Object value = entry.valueState.getValue();
                // The converter's mapper turns the raw entry key into the form the Function2
                // expects. The Function2 then receives (value, mappedKey) in that order.
                final Object key = ((ItemConverter) this.argument).mapper.invoke(entry.key);
                ((Function2) this.captured).invoke(value, key);
                return Unit.INSTANCE;
            }
            case 27: {
                final Boolean booleanValue = (Boolean) input;
                ((MutableState) this.captured).setValue(booleanValue);
                ((MutableLongState) this.argument).setLongValue(1L);
                return Unit.INSTANCE;
            }
            case 26: {
                final SemanticsConfiguration p4 = (SemanticsConfiguration) input;
                // Puts the toggleable node's onValueChange callback into the semantics
                // configuration under the key held in captured.
                SemanticsConfiguration.set(p4, (SemanticsKey) this.captured, ((ToggleableNode) this.argument).onValueChange);
                return Unit.INSTANCE;
            }
            case 25: {
                final SemanticsConfiguration p5 = (SemanticsConfiguration) input;
                // Same pattern as case 26, but the value stored under the key is the clickable
                // node's onClick callback.
                SemanticsConfiguration.set(p5, (SemanticsKey) this.captured, ((ClickableNode) this.argument).onClick);
                return Unit.INSTANCE;
            }
            case 24: {
                final Set set = (Set) input;
                // The Kotlin null check throws NullPointerException naming selectedKeys if the
                // input set is null.
                Intrinsics.checkNotNullParameter(set, "selectedKeys");
                final ImmutableCollection blockedNumbers = (ImmutableCollection) ((State) this.argument).getValue();
                final int stableFlag = ManageBlockedNumbersActivity.v0;
                final ManageBlockedNumbersActivity manageBlockedNumbersActivity = (ManageBlockedNumbersActivity) this.captured;
                manageBlockedNumbersActivity.getClass();
                // A null or empty list of blocked numbers skips both deletion and the view-model
                // refresh. Selected keys then have no effect at all.
                if (blockedNumbers != null && !blockedNumbers.isEmpty()) {
                    // Matches are collected in one pass and deleted in a second pass. For example,
                    // with stored ids {1, 2, 3} and selected keys {2, 5}, only id 2 is deleted and
                    // key 5 is ignored.
                    final ArrayList list2 = new ArrayList();
                    final Iterator iterator = blockedNumbers.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        if (set.contains(((TextContent) next).id)) {
                            list2.add(next);
                        }
                    }
                    final Iterator iterator2 = list2.iterator();
                    while (iterator2.hasNext()) {
                        AppUtils.deleteBlockedNumber(manageBlockedNumbersActivity, ((TextContent) iterator2.next()).number);
                    }
                    ((BlockedNumbersViewModel) manageBlockedNumbersActivity.u0.getValue()).refresh();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final TextContent textContent = (TextContent) input;
                Intrinsics.checkNotNullParameter(textContent, "blockedNumber");
                ((MutableState) this.argument).setValue(textContent);
                final ComposeContent composeContent = (ComposeContent) this.captured;
                // If the content is already visible, it is switched off first and then on again.
                // The visible flag therefore always goes through false to true on each selection.
                if ((Boolean) composeContent.visible.getValue()) {
                    composeContent.setVisible(false);
                }
                composeContent.setVisible(true);
                return Unit.INSTANCE;
            }
            case 22: {
                final String s2 = (String) input;
                Intrinsics.checkNotNullParameter(s2, "blockedNumber");
                final ManageBlockedNumbersActivity manageBlockedNumbersActivity2 = (ManageBlockedNumbersActivity) this.captured;
                // Adds the number first and then clears the pending state to null. The refresh
                // then reloads the list that now includes the new entry.
                AppUtils.addBlockedNumber(manageBlockedNumbersActivity2, s2);
                ((MutableState) this.argument).setValue(null);
                final int stableFlag2 = ManageBlockedNumbersActivity.v0;
                ((BlockedNumbersViewModel) manageBlockedNumbersActivity2.u0.getValue()).refresh();
                return Unit.INSTANCE;
            }
            case 21: {
                final PopupLayout popupLayout = (PopupLayout) this.captured;
                // The new provider is applied and the position is recomputed at once, rather than
                // waiting for the next layout. The PopupDisposable is returned to the caller.
                popupLayout.setPositionProvider((PositionProvider) this.argument);
                popupLayout.updatePosition();
                return new PopupDisposable();
            }
            case 20: {
                // Chains argument after the incoming modifier (input.then(argument)) and installs
                // the result on the layout node, replacing that node's previous modifier.
                final androidx.compose.ui.Modifier merged = ((androidx.compose.ui.Modifier) input).then((androidx.compose.ui.Modifier) this.argument);
                ((LayoutNode) this.captured).setModifier(merged);
                return Unit.INSTANCE;
            }
            case 19: {
                final EditCommand i2 = (EditCommand) input;
                // Reference equality marks the captured command with " > " and pads every other
                // line with three spaces, so a list of commands lines up with the current one
                // highlighted.
                final String s3 = ((EditCommand) this.captured == i2) ? " > " : "   ";
                final StringBuilder sb = new StringBuilder().append(s3);
                final EditTextHelper editTextHelper = (EditTextHelper) this.argument;
                editTextHelper.getClass();
                final String description;
                // Commit and set-composing commands print only the text length and the cursor
                // position, never the text itself.
                if (i2 instanceof CommitTextCommand) {
                    final StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
                    final CommitTextCommand commitTextCommand = (CommitTextCommand) i2;
                    description = CommandFormat.appendAndClose(sb2.append(commitTextCommand.annotatedText.text.length()).append(", newCursorPosition="), commitTextCommand.newCursorPosition, ')');
                }
                else if (i2 instanceof SetComposingTextCommand) {
                    final StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
                    final SetComposingTextCommand composingTextCommand = (SetComposingTextCommand) i2;
                    description = CommandFormat.appendAndClose(sb3.append(composingTextCommand.annotatedText.text.length()).append(", newCursorPosition="), composingTextCommand.newCursorPosition, ')');
                }
                else if (i2 instanceof ComposingRegionCommand) {
                    // Composing-region, delete, delete-code-points and selection commands rely on
                    // their own toString output.
                    description = i2.toString();
                }
                else if (i2 instanceof DeleteTextCommand) {
                    description = i2.toString();
                }
                else if (i2 instanceof DeleteCodePointsCommand) {
                    description = i2.toString();
                }
                else if (i2 instanceof SelectionCommand) {
                    description = i2.toString();
                }
                else if (i2 instanceof FinishComposingTextCommand) {
                    // The two commands without fields get a fixed label with empty parentheses.
                    description = "FinishComposingTextCommand()";
                }
                else if (i2 instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                }
                else {
                    // Any other EditCommand subtype is named by its Kotlin simple name. That name
                    // is null for anonymous classes, which get the placeholder label instead.
                    final String simpleName = Reflection.getOrCreateKotlinClass(i2.getClass()).getSimpleName();
                    String anonymousEditCommand;
                    if (simpleName == null) {
                        anonymousEditCommand = "{anonymous EditCommand}";
                    }
                    else {
                        anonymousEditCommand = simpleName;
                    }
                    description = "Unknown EditCommand: ".concat(anonymousEditCommand);
                }
                return sb.append(description).toString();
            }
            case 18: {
                final ObserverSet observerSet = (ObserverSet) this.captured;
                // Every read input is recorded in the observer set first, and then passed on to
                // the optional read observer.
                observerSet.record(input);
                final ReadObserver readObserver = (ReadObserver) this.argument;
                // A null read observer is allowed; in that case the read is only recorded.
                if (readObserver != null) {
                    readObserver.onRead(input);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // The incoming throwable is the completion cause. The captured throwable in
                // argument is the close cause that was already known.
                Throwable t = (Throwable) input;
                final Recomposer runner = (Recomposer) this.captured;
                final Object stateLock = runner.stateLock;
                Throwable t2 = (Throwable) this.argument;
                // Everything below runs under the recomposer's stateLock, so setting the close
                // cause and moving to ShutDown happen as one step for code that holds the same
                // lock.
                synchronized (stateLock) {
                    if (t2 != null) {
                        if (t != null) {
                            // Cancellation is not attached. For example, with argument an
                            // IllegalStateException and input a CancellationException, the close
                            // cause is the IllegalStateException with nothing added to it.
                            if (t instanceof CancellationException) {
                                t = null;
                            }
                            if (t != null) {
                                // A completion cause that is not a cancellation is passed to
                                // ViewBindings.addSuppressed together with the captured throwable.
                                ViewBindings.addSuppressed(t2, t);
                            }
                        }
                    }
                    else {
                        // When no captured throwable exists, the close cause is null whatever the
                        // completion cause was.
                        t2 = null;
                    }
                    runner.setCloseCause(t2);
                    final MutableStateFlow state = runner.getState();
                    final RecomposerState shutDown = RecomposerState.ShutDown;
                    state.getClass();
                    // ShutDown is always written, whatever the close cause turned out to be.
                    state.setValue(shutDown);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final AwaiterRegistry awaiterRegistry = (AwaiterRegistry) this.captured;
                final Object t4 = awaiterRegistry.lock;
                final CancellableContinuation continuation = (CancellableContinuation) this.argument;
                // The continuation leaves the registry's awaiter list while the registry's lock
                // object is held. A continuation that is not in the list leaves the list
                // unchanged.
                synchronized (t4) {
                    ((List) awaiterRegistry.awaiters).remove(continuation);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final FrameClock frameClock = (FrameClock) this.captured;
                final Object t6 = frameClock.lock;
                final FrameAwaiter frameAwaiter = (FrameAwaiter) this.argument;
                synchronized (t6) {
                    // Removes this frame awaiter under the clock's lock. The counter is reset only
                    // once no awaiters remain; otherwise it is left as it is.
                    frameClock.awaiters.remove(frameAwaiter);
                    if (frameClock.awaiters.isEmpty()) {
                        frameClock.awaiterCount.set(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final DrawCacheScope cacheScope = (DrawCacheScope) input;
                // Size and layout direction come from the cache scope's params. The outline is
                // therefore rebuilt only when the cache pass runs, not on every draw.
                final long b8 = cacheScope.params.getSize();
                final LayoutDirection j4 = cacheScope.params.getLayoutDirection();
                final Outline outline = ((OutlineShape) this.captured).createOutline(b8, j4, cacheScope);
                final StateColorProducer colorProducer = (StateColorProducer) (ColorProducer) this.argument;
                // Chains to case 13, which holds the computed outline and the color producer. The
                // color is read there on each draw, so a color change does not need a new outline.
                final DispatchLambda drawOutline = new DispatchLambda(outline, 13, colorProducer);
                // The draw-behind callback wraps the case-13 lambda in MultiCaseCallback(3, ...).
                // The resulting DrawResult is returned to the cache machinery.
                return cacheScope.onDrawBehind(new MultiCaseCallback(3, drawOutline));
            }
            case 13: {
                final DrawScope drawScope = (DrawScope) input;
                // Reads the color at draw time, then draws the cached outline in that color.
                final long color = ((ColorProducer) this.argument).getColor();
                OutlineDrawing.drawOutline(drawScope, (Outline) this.captured, color);
                return Unit.INSTANCE;
            }
            case 12: {
                final DrawCacheScope c_3 = (DrawCacheScope) input;
                // The lazy holder's provider is called on every cache pass. Its value and the
                // scope go to the Function2, whose result is cast to DrawResult.
                final Object value = ((LazyValueHolder) this.argument).provider.invoke();
                return (DrawResult) ((Function2) this.captured).invoke(c_3, value);
            }
            case 11: {
                final InsetsValue insetsValue = (InsetsValue) input;
                final InsetsValue outerInsets = (InsetsValue) this.argument;
                // Argument is the outer insets and the input is the new inner insets. The
                // combination replaces the holder's insets state.
                final CombinedInsets combinedInsets = new CombinedInsets(outerInsets, insetsValue);
                ((InsetsHolder) this.captured).insetsState.setValue(combinedInsets);
                return Unit.INSTANCE;
            }
            case 10: {
                final ContentDrawScope i_2 = (ContentDrawScope) input;
                // Captured returns a packed size each time it is called. A width of zero or less
                // skips all clipping below and draws the content as is.
                final long k = ((SizeValue) ((Function0) this.captured).invoke()).packedValue;
                final float d = SizeValue.getWidth(k);
                if (d > 0.0f) {
                    final float n2 = i_2.toPx(MaterialDefaults.horizontalPadding);
                    // n2 is the horizontal padding in pixels, and n3 is the start padding minus
                    // n2. n4 starts as the clip's right edge for left-to-right: width + n3 + 2·n2.
                    final float n3 = i_2.toPx(((PaddingSpec) this.argument).getStartPadding(i_2.getLayoutDirection())) - n2;
                    float n4 = d + n3 + 2 * n2;
                    final DrawContext drawContext = i_2.drawContext;
                    final float left;
                    // Example in left-to-right: width 100, n2 8 and start padding 24 give n3 16,
                    // so the clip runs from 16 to 132. A negative n3 is clamped to 0 for the left
                    // edge.
                    switch (i_2.getLayoutDirection()) {
                        case Rtl: {
                            left = SizeValue.getWidth(drawContext.getSize()) - n4;
                            break;
                        }
                        default: {
                            left = RangesKt.coerceAtLeast(n3, 0.0f);
                            break;
                        }
                    }
                    // In right-to-left the span is mirrored against the canvas width. With a
                    // 400-wide canvas the clip runs from 400−132 = 268 to 400−16 = 384.
                    switch (i_2.getLayoutDirection()) {
                        case Rtl: {
                            n4 = SizeValue.getWidth(drawContext.getSize()) - RangesKt.coerceAtLeast(n3, 0.0f);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    final float o = SizeValue.getHeight(k);
                    // The vertical clip is centred on y = 0 and covers half the height above and
                    // below it. For example, a height of 20 gives a range from −10 to 10.
                    final float top = -o / 2;
                    final float bottom = o / 2;
                    final MultiHolder t8 = drawContext.transform;
                    final long previousSize = t8.getSize();
                    // The canvas is saved before the clip. The finally block restores both the
                    // canvas and the transform size even if drawContent throws, so the clip does
                    // not carry over to later drawing.
                    t8.getCanvas().save();
                    try {
                        ((MultiHolder) ((com.google.android.material.datepicker.i) t8.first).t).getCanvas().clipRect(left, top, n4, bottom, 0);
                        i_2.drawContent();
                    }
                    finally {
                        t8.getCanvas().restore();
                        t8.setSize(previousSize);
                    }
                }
                else {
                    i_2.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final ArrayList list3 = (ArrayList) input;
                Intrinsics.checkNotNullParameter(list3, "cached");
                final Context context = (Context) this.captured;
                // The fetch task gets the application context, while the case-8 callback keeps the
                // context that was passed in. Argument is the path being fetched.
                final Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Chains to case 8, which carries the context and the cached list. The task calls
                // it later with the new media list.
                final DispatchLambda dispatchLambda = new DispatchLambda(context, 8, list3);
                // The new task is started right away with an empty Void argument array.
                new MediaFetchTask(applicationContext, (String) this.argument, false, false, false, dispatchLambda).execute(new Void[0]);
                return Unit.INSTANCE;
            }
            case 8: {
                final ArrayList list4 = (ArrayList) input;
                Intrinsics.checkNotNullParameter(list4, "newMedia");
                // The cached list, the new media and the context go to MultiCaseRunnable case 20,
                // which runs through BackgroundTasks.execute instead of on the caller's thread.
                BackgroundTasks.execute(new MultiCaseRunnable(list4, (Context) this.captured, (ArrayList) this.argument, 20));
                return Unit.INSTANCE;
            }
            case 7: {
                // Input must be a non-null Integer. The Kotlin check throws NullPointerException
                // first, and a non-Integer value fails on the cast below.
                Intrinsics.checkNotNullParameter(input, "it");
                final MultiHolder i3 = (MultiHolder) this.captured;
                final CustomizationSettings settings = ViewBindings.getConfig((ActivityUiHelper) i3.first);
                final int intValue = (Integer) input;
                // The preference is written before the label is refreshed, so the label call in
                // the next step runs after the new value has been stored.
                PrefsUtils.putInt(settings.prefs, "slideshow_animation", intValue);
                ((MyTextView) ((SlideshowDialogBinding) this.argument).animationValue).setText(i3.getAnimationLabel());
                return Unit.INSTANCE;
            }
            case 6: {
                final String s4 = (String) input;
                Intrinsics.checkNotNullParameter(s4, "text");
                final DirectoryDialog t9 = (DirectoryDialog) this.captured;
                final ControlsBinding k2 = t9.binding;
                final RecyclerView.Adapter adapter = ((MyRecyclerView) k2.directoriesGrid).getAdapter();
                final DirectoryAdapter a2 = (adapter instanceof DirectoryAdapter) ? ((DirectoryAdapter) adapter) : null;
                ArrayList directoriesToShow = t9.directories;
                // An empty query keeps the full directory list. Otherwise names are matched as
                // substrings ignoring case, so "cam" keeps both "Camera" and "WebCam".
                if (s4.length() > 0) {
                    final ArrayList list5 = new ArrayList();
                    final Iterator iterator3 = directoriesToShow.iterator();
                    while (iterator3.hasNext()) {
                        final Object next2 = iterator3.next();
                        if (StringsKt.contains(((Directory) next2).name, s4, true)) {
                            list5.add(next2);
                        }
                    }
                    // A copy of the filtered list is used, so the dialog's own directories list is
                    // never changed by searching.
                    directoriesToShow = new ArrayList(list5);
                }
                final ArrayList sortedDirectories = ViewBindings.getSortedDirectories(t9.activity, directoriesToShow);
                final MyTextView myTextView = (MyTextView) k2.directoriesEmptyPlaceholder;
                Intrinsics.checkNotNullExpressionValue(myTextView, "directoriesEmptyPlaceholder");
                // d_2.n receives the placeholder view and whether the sorted result is empty. The
                // fast-scroller call below depends on the placeholder's state through d_2.R.
                d_2.n(myTextView, sortedDirectories.isEmpty());
                if (((MySearchMenuTop) k2.directoriesSearchMenu).R) {
                    // When the search menu's R flag is set, the placeholder text is replaced with
                    // a string resource.
                    myTextView.setText(((CoordinatorLayout) k2.root).getContext().getString(2131952705));
                }
                final RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) k2.directoriesFastscroller;
                Intrinsics.checkNotNullExpressionValue(recyclerViewFastScroller, "directoriesFastscroller");
                d_2.n(recyclerViewFastScroller, d_2.R(myTextView));
                // The adapter is updated only when its dirs differ from the new sorted list. An
                // adapter that is not a DirectoryAdapter compares as null, so the list is not
                // updated but the runnable is still posted.
                if (!Intrinsics.areEqual((a2 == null) ? null : a2.dirs, sortedDirectories)) {
                    if (a2 != null) {
                        a2.updateDirs(sortedDirectories);
                    }
                    final MyRecyclerView myRecyclerView = (MyRecyclerView) k2.directoriesGrid;
                    // DispatchRunnable case 14 is posted to the grid, so it runs after the current
                    // call returns, following any adapter update.
                    myRecyclerView.post(new DispatchRunnable(14, myRecyclerView));
                }
                ((MySearchMenuTop) this.argument).j();
                return Unit.INSTANCE;
            }
            case 5: {
                final AlertDialog alertDialog = (AlertDialog) input;
                Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                final DirectoryDialog directoryDialog = (DirectoryDialog) this.captured;
                // The created dialog is stored on the DirectoryDialog before the button is wired,
                // so the later click handler can use it.
                directoryDialog.dialog = alertDialog;
                final ControlsBinding k3 = directoryDialog.binding;
                final MyFloatingActionButton myFloatingActionButton = (MyFloatingActionButton) k3.directoriesShowHidden;
                Intrinsics.checkNotNullExpressionValue(myFloatingActionButton, "directoriesShowHidden");
                final Context a3 = ((AlertParams) ((DialogBuilder) this.argument).params).context;
                Intrinsics.checkNotNullExpressionValue(a3, "getContext(...)");
                // d_2.n gets the show-hidden button and the negation of the showHidden setting,
                // read through the dialog builder's context.
                d_2.n(myFloatingActionButton, !ViewBindings.getConfig(a3).showHidden);
                ((MyFloatingActionButton) k3.directoriesShowHidden).setOnClickListener(new DispatchClickListener(6, directoryDialog));
                return Unit.INSTANCE;
            }
            case 4: {
                final AlertDialog a4 = (AlertDialog) input;
                Intrinsics.checkNotNullParameter(a4, "alertDialog");
                final MultiHolder i4 = (MultiHolder) this.captured;
                final TextInputEditText textInputEditText = (TextInputEditText) i4.third;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "aspectRatioWidth");
                // The keyboard opens on the aspect-ratio width field held in the holder's third
                // slot.
                KeyboardUtils.showKeyboard(a4, textInputEditText);
                // -1 is DialogInterface.BUTTON_POSITIVE. Setting a listener on that button's view
                // replaces the dialog's own click handling, so closing the dialog is up to
                // DialogButtonListener case 1.
                final View positiveButton = a4.getButton(-1);
                positiveButton.setOnClickListener(new DialogButtonListener((EditTextHelper) this.argument, i4, a4, 1));
                return Unit.INSTANCE;
            }
            case 3: {
                final ContextMenuBuilder h_2 = (ContextMenuBuilder) input;
                final EditorState m = (EditorState) this.captured;
                final CoordinatesHolder f2 = m.coordinates;
                // b13 is true when the selection is not collapsed. The first item also requires
                // the field to be editable, and the second requires only a non-empty selection.
                final boolean b13 = !TextRanges.isCollapsed(m.getTextFieldValue().selection);
                final State editableState = m.editableState;
                final boolean b = b13 && (Boolean) editableState.getValue();
                final MediumSortComparator cutItem = new MediumSortComparator(1, 0);
                final ContextMenuState m_2 = (ContextMenuState) this.argument;
                // Each item pairs a MediumSortComparator with an enabled flag and a MenuAction.
                // The MenuAction's index, 0 to 3, selects the action for that item.
                ContextMenuBuilder.addItem(h_2, cutItem, b, new MenuAction(m_2, m, 0));
                ContextMenuBuilder.addItem(h_2, new MediumSortComparator(2, 0), b13, new MenuAction(m_2, m, 1));
                boolean b4;
                if ((Boolean) editableState.getValue()) {
                    final ClipboardAccess clipboard = m.clipboard;
                    if (clipboard != null) {
                        final ClipDescription primaryClipDescription = ((AndroidClipboard) clipboard).clipboardManager.getPrimaryClipDescription();
                        b4 = primaryClipDescription != null && primaryClipDescription.hasMimeType("text/*");
                    }
                    else {
                        b4 = false;
                    }
                }
                else {
                    b4 = false;
                }
                ContextMenuBuilder.addItem(h_2, new MediumSortComparator(3, 0), b4, new MenuAction(m_2, m, 2));
                // Select all is enabled unless the whole text is already selected.
                final boolean b8 = TextRanges.getLength(m.getTextFieldValue().selection) != m.getTextFieldValue().annotatedText.text.length();
                ContextMenuBuilder.addItem(h_2, new MediumSortComparator(4, 0), b8, new MenuAction(m_2, m, 3));
                return Unit.INSTANCE;
            }
            case 2: {
                final PointerChange pointerChange = (PointerChange) input;
                final long position = pointerChange.position;
                final adjust.AdjustmentRule coordinates = (adjust.AdjustmentRule) this.argument;
                // The pointer change is consumed only when selection at that position succeeds.
                // Otherwise it stays unconsumed for other handlers.
                if (((DelegatingWrapper) this.captured).trySelect(position, coordinates)) {
                    pointerChange.consume();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((HandlerDispatcher) this.captured).handler.removeCallbacks((Runnable) this.argument);
                return Unit.INSTANCE;
            }
            case 0: {
                final String s5 = (String) input;
                // The Kotlin check rejects a null string before any work is queued.
                Intrinsics.checkNotNullParameter(s5, "it");
                final ViewPagerController viewPagerController = (ViewPagerController) this.captured;
                final String path = (String) this.argument;
                // Passes the controller, the captured path and the input string to
                // MultiCaseRunnable case 13, which runs on BackgroundTasks.
                BackgroundTasks.execute(new MultiCaseRunnable(viewPagerController, path, s5, 13));
                return Unit.INSTANCE;
            }
        }
    }
}
