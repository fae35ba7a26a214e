/*
 * Packs many small, unrelated roles into one class: the final kind field records which constructor
 * built an instance, and the untyped primary and secondary slots hold that role's data. Each
 * method casts those slots to the types its own constructor stored, so calling a method on an
 * instance of another kind fails at the cast or on a null slot. Among the methods, only
 * getRootView and toString branch on kind. Roles include billing event logging through a
 * LoggerHolder, dialogs and a view binding built from inflated layouts, grid column controls, item
 * counting by key, fragment lifecycle forwarding, bitmap encoding, and a recursive walk that hands
 * text layout results to layout nodes.
 */
package app.common;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import lambdas.LoggerHolder;

import app.layout.AppUtils;
import utils.IndexedLambda;
import app.layout.ViewBindings;

import app.dialogs.DialogBuilder;
import billing.FlowParams;
import billing.ProductDetailsConsumer;
import billing.ProductEntry;
import billing.ProductQuery;
import billing.RootViewProvider;
import billing.UpdateParams;
import billing.UpdateSettings;

import ui.CountUpdater;
import androidx.compose.ui.unit.Density;
import ui.ItemList;

import nodes.DelegatingNode;
import nodes.LayoutNode;
import nodes.NodeState;
import nodes.NodeUtils;
import nodes.TextLayoutReceiver;
import nodes.TextLayoutResult;

import androidx.core.app.ComponentActivity;

import dialogs.ConfirmListener;
import dialogs.DialogActionListener;
import dialogs.DialogCallback;

import fragments.FragmentHost;
import fragments.FragmentState;

import state.ObservableState;
import state.StateFactory;
import state.StatePolicy;

import collections.ObjectList;

import callbacks.ResultCallback;

import telemetry.TelemetryApi;

import transformers.ApiOptions;

import transport.SendRuntime;
import transport.TransportTarget;

import preview.PreviewBinding;

import protocols.Protocols;

import app.model.Encoding;

import app.media.TaggedHolder;

import keys.KeyExtractor;

import cache.Cache;
import cache.TypeInfo;

import tracking.Tracker;

import modifiers.ModifierNode;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import insets.ViewHelper;

import graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

import errors.CastErrors;

import tasks.CompletionSource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import bitmaps.BitmapUtils;

import animated.AnimatedImage;
import animated.HeaderListener;

import encoding.EncodeOptions;
import encoding.Encoder;

import javax.inject.Provider;

import gestures.LifecycleCallbacks;

import androidx.viewbinding.ViewBinding;

import clients.Config;
import clients.Manager;

import confirmation.ConfirmCallback;

import settings.Prefs;

import gallery.Dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.Q1_2;
import com.google.android.gms.internal.play_billing.S1_2;
import com.google.android.gms.internal.play_billing.S_2;
import com.google.android.gms.internal.play_billing.W1_2;
import com.google.android.gms.internal.play_billing.a2_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.simpleapp.commons.views.MyGridLayoutManager;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.gallery.activities.MainActivity;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

/**
 * One holder type can be passed wherever any of these interfaces is expected, but only the methods
 * matching the kind it was built with can run on it.
 */
public final class MultiHolder
        implements RootViewProvider, CountUpdater, Provider, LifecycleCallbacks, ViewBinding, Encoder {

    /**
     * Fixed by the constructor; getRootView and toString pick their behavior from it, and the
     * int-only constructor uses it to choose which empty collections to create.
     */
    public final int kind;
    /**
     * Both slots are public and mutable, so code outside this class can fill them on an instance
     * built by a kind-only constructor before calling methods that read them.
     */
    public Object primary;
    public Object secondary;

    /**
     * The boolean is ignored and both slots stay null, so any method used later needs its slots
     * set by the caller first.
     */
    public MultiHolder(
            int kind,
            boolean b) {
        this.kind = kind;
    }

    /**
     * General form, used by bind for kind 14: the caller picks the kind and supplies both slots
     * directly, with no checking.
     */
    public MultiHolder(
            Object primary,
            int kind,
            Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The options argument is not stored; primary gets the telemetry API and secondary a fixed API
     * name string.
     */
    public MultiHolder(TelemetryApi api, ApiOptions options) {
        this.kind = 23;
        this.secondary = "ClientTelemetry.API";
        this.primary = api;
    }

    /**
     * Sets up the transport for billing logs, then stores the billing client. Any Throwable during
     * setup, including the IllegalArgumentException below for an unsupported encoding, is caught
     * and recorded as loggerHolder.failed instead of leaving the constructor, so construction
     * succeeds even when logging cannot work.
     */
    public MultiHolder(
            Context context,
            a2_2 billingClient) {
        this.kind = 4;
        LoggerHolder loggerHolder = new LoggerHolder();
        try {
            SendRuntime.initialize(context);
            PreviewBinding preview =
                    SendRuntime.getInstance().newFactory(Protocols.PROTO);
            Encoding encoding = new Encoding("proto");
            ApiOptions transportFactory =
                    new ApiOptions(1);
            Set supported =
                    (Set) preview.primary;
            // preview.primary is the set of encodings the factory accepts; only when it contains
            // the proto encoding does the logger get a TaggedHolder as its target.
            if (supported.contains(encoding)) {
                loggerHolder.primary = new TaggedHolder(
                        (TransportTarget) preview.secondary,
                        encoding,
                        transportFactory,
                        (SendRuntime) preview.tertiary);
            } else {
                throw new IllegalArgumentException(String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding,
                        supported));
            }
        } catch (Throwable e1) {
            loggerHolder.failed = true;
        }
        // Both slots are assigned after the try block, so they are set whether setup succeeded or
        // failed; every log method reads the client from primary and the LoggerHolder from
        // secondary.
        this.secondary = loggerHolder;
        this.primary = billingClient;
    }

    /**
     * Kind 17: inflates a layout, checks that its required child exists, and shows it as a dialog
     * through ViewBindings.setupDialog with both buttons wired to this holder.
     */
    public MultiHolder(
            ComponentActivity activity,
            ResultCallback onPurchasesUpdated,
            ResultCallback onPurchaseCanceledOrError,
            Function1 action) {
        this.kind = 17;

        // Fails fast on a null activity, before anything is inflated.
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.primary = onPurchasesUpdated;
        this.secondary = onPurchaseCanceledOrError;

        View view =
                activity.getLayoutInflater().inflate(2131558521, null, false);
        int id = 2131362726;
        // Only the presence of this child is checked; if the inflated layout lacks it, the
        // NullPointerException names the missing resource through getResourceName and no dialog is
        // built.
        if ((MyTextView) ViewBindings.findChildView(view, id) == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The inflated root itself is the ScrollView handed to setupDialog; the cast fails if the
        // layout root is another view type.
        ScrollView scrollView = (ScrollView) view;

        // Both ConfirmListener instances receive this holder, whose primary and secondary hold the
        // purchase-updated and cancel-or-error callbacks; the two listeners differ only in their
        // second argument, 0 or 1.
        DialogBuilder dialogBuilder =
                ViewBindings.getDialogBuilder(activity)
                        .setPositiveButton(2131952279, new ConfirmListener(this, 0))
                        .setNegativeButton(2131951847, new ConfirmListener(this, 1));

        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");

        ViewBindings.setupDialog(
                activity,
                scrollView,
                dialogBuilder,
                0,
                null,
                false,
                action,
                12);
    }

    /**
     * Kind 16: builds and shows a confirmation dialog with a title and a second text; only the
     * callback is kept, in primary, and the positive button's listener and the DialogCallback both
     * receive this holder.
     */
    public MultiHolder(
            Activity activity,
            String confirmMessage,
            String animName,
            ConfirmCallback deleteDialogCallback) {
        this.kind = 16;

        Intrinsics.checkNotNullParameter(activity, "activity");

        this.primary = deleteDialogCallback;

        View view =
                activity.getLayoutInflater().inflate(2131558483, null, false);
        RelativeLayout layout = (RelativeLayout) view;
        int id = 2131362726;

        // The two required children are looked up in order, and id is reassigned before the second
        // lookup, so whichever branch throws names the child that was actually missing.
        TextView titleView = (MyTextView) ViewBindings.findChildView(view, id);
        if (titleView != null) {
            id = 2131362728;
            TextView messageView = (TextView) ViewBindings.findChildView(view, id);
            if (messageView != null) {
                // The texts are set only after both views have been found, so a failed lookup
                // leaves no partly filled view behind.
                titleView.setText(confirmMessage);
                messageView.setText(animName);

                DialogBuilder dialogBuilder =
                        ViewBindings.getDialogBuilder(activity)
                                .setPositiveButton(2131953563, new DialogActionListener(1, this))
                                .setNegativeButton(2131952688, null);

                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");

                ViewBindings.setupDialog(
                        activity,
                        layout,
                        dialogBuilder,
                        0,
                        null,
                        false,
                        new DialogCallback(0, this),
                        28);
            } else {
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Creates the backing collections for kinds that need empty containers; any kind not listed
     * falls to the default, which gets only a LayoutNode list and leaves secondary null.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                // Kind 10 pairs an empty list of references, sized 16 to start, with an empty
                // ReferenceQueue.
                primary = new ObjectList(new Reference[16]);
                secondary = new ReferenceQueue<>();
                break;
            case 15:
                primary = new HashMap();
                secondary = new HashMap();
                break;
            case 22:
                primary = new LinkedHashMap();
                secondary = new LinkedHashMap();
                break;
            case 25:
                // Kind 25 uses weak-keyed maps wrapped by Collections.synchronizedMap;
                // notifyResults locks each map object while copying it, and that map object is the
                // lock these wrappers use for their own operations.
                WeakHashMap weakHashMap = new WeakHashMap();
                primary = Collections.synchronizedMap(weakHashMap);
                WeakHashMap weakHashMap2 = new WeakHashMap();
                secondary = Collections.synchronizedMap(weakHashMap2);
                break;
            case 26:
                primary = new Cache(20);
                secondary = new Tracker();
                break;
            case 27: {
                TypeInfo typeInfo = TypeInfo.INSTANCE;
                this.primary = new SparseIntArray();
                this.secondary = typeInfo;
                break;
            }
            default:
                primary = new ObjectList(new LayoutNode[16]);
                break;
        }
    }

    /**
     * Kind 21 stores the context with a fixed disk cache name string; nothing on disk is touched
     * here.
     */
    public MultiHolder(Context context) {
        this.kind = 21;
        this.primary = context;
        this.secondary = "image_manager_disk_cache";
    }

    /**
     * Kind 7 wraps the density in an observable state, which getDensity reads through
     * ObservableState.getValue.
     */
    public MultiHolder(LayoutNode node, Density density) {
        this.kind = 7;
        this.primary = node;
        this.secondary = StateFactory.createState(density, StatePolicy.NEVER);
    }

    /**
     * Kind 24: primary is the callback list every dispatch method reads, a CopyOnWriteArrayList so
     * each dispatch iterates a snapshot even if callbacks are added meanwhile; secondary is the
     * host whose parent receives each event first.
     */
    public MultiHolder(FragmentHost host) {
        this.kind = 24;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = host;
    }

    public MultiHolder(View view) {
        this.kind = 0;
        this.primary = view;
        // The input method manager is resolved lazily on first getInputMethodManager call, with no
        // synchronization (LazyThreadSafetyMode.NONE), so it must be read from one thread.
        this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(25, this));
        if (Build.VERSION.SDK_INT >= 30) {
            new ViewHelper(3, view).secondary = view;
        }
    }

    /**
     * Kind 5: the extractor maps items to keys, and the map holds per-key counts that each
     * updateCounts call rebuilds.
     */
    public MultiHolder(KeyExtractor extractor) {
        this.kind = 5;
        this.primary = extractor;
        this.secondary = new LinkedHashMap();
    }

    /**
     * Kind 1: both bounds are converted from platform Insets at construction, and toString prints
     * them in its Bounds form.
     */
    public MultiHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 1;
        this.primary = Insets.fromPlatform(bounds.getLowerBound());
        this.secondary = Insets.fromPlatform(bounds.getUpperBound());
    }

    /**
     * A null input fails before either slot is set; the matcher must already hold a match when
     * getMatchRange is called.
     */
    public MultiHolder(Matcher matcher, String str) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(str, "input");
        this.primary = matcher;
        this.secondary = str;
    }

    /**
     * Returns a kind-14 holder whose primary is the given root and whose secondary is the status
     * text view that getText returns.
     */
    public static MultiHolder bind(View view) {
        int viewId = 2131363327;
        MyTextView statusTextView = (MyTextView) ViewBindings.findChildView(view, viewId);
        // A missing status view fails here with its resource name rather than later at a cast or
        // text update.
        if (statusTextView == null) {
            String missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a RelativeLayout; getRootView casts primary to that type again for kind
        // 14.
        RelativeLayout root = (RelativeLayout) view;
        MultiHolder wrapper = new MultiHolder(root, 14, statusTextView);
        return wrapper;
    }

    /**
     * Uses ImageDecoder, which exists from API 28. The HeaderListener receives the requested size
     * and options for the decode, and a source that decodes to a non-animated drawable, such as a
     * still image, is rejected with an IOException instead of being returned.
     */
    public static AnimatedImage decodeAnimated(
            ImageDecoder.Source source,
            int requestedWidth,
            int requestedHeight,
            EncodeOptions options)
            throws IOException {
        Drawable drawable =
                ImageDecoder.decodeDrawable(
                        source,
                        new HeaderListener(requestedWidth, requestedHeight, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated image, failing: " + drawable);
        }
        AnimatedImageDrawable animatedDrawable = (AnimatedImageDrawable) drawable;
        return new AnimatedImage(3, animatedDrawable);
    }

    /**
     * Depth-first walk over a layout tree: for each node that passes the state checks, every
     * modifier in its chain that carries bit 256 and receives text layout gets its current result;
     * then positionsPending is cleared and the same walk runs on each child. The checks only gate
     * delivery, so the reset and recursion happen for every node. Example: a root with two
     * children that each have three children makes nine calls, one per node, with recursion as
     * deep as the tree.
     */
    public static void runNodeUpdates(LayoutNode root) {
        ModifierNode node;
        NodeState node_state = root.layoutState;
        int i;
        // Results are delivered only when layoutState.type is 5, the node is not pending, removed
        // or deactivated, and it is attached.
        if (node_state.type == 5
                && (!node_state.pending)
                && (!node_state.removed)
                && !root.deactivated
                && root.isAttached()) {
            ModifierNode modifier =
                    (ModifierNode) root.nodeChain.head;
            // The head's childKindSet is tested first, so a chain whose head lacks bit 256 there
            // is skipped without walking it.
            if ((modifier.childKindSet & 256) != 0) {
                node = modifier;
                while (node != null) {
                    if ((node.kindSet & 256) != 0) {
                        // objectList is a per-node stack of delegates still to visit; it is
                        // created lazily, only when a delegating node has more than one matching
                        // delegate.
                        ObjectList objectList = null;
                        ModifierNode current = node;
                        while (current != null) {
                            if (current instanceof TextLayoutReceiver) {
                                TextLayoutReceiver receiver = (TextLayoutReceiver) current;
                                // Each receiver is passed the result NodeUtils.getLayoutResult
                                // returns for it with bit 256.
                                TextLayoutResult result =
                                        NodeUtils.getLayoutResult(receiver, 256);
                                receiver.onLayoutResult(result);
                            } else if ((current.kindSet & 256) != 0
                                    && current instanceof DelegatingNode) {
                                DelegatingNode delegating = (DelegatingNode) current;
                                ModifierNode delegate = delegating.delegateChain;
                                // Counts matching delegates: the first becomes current directly,
                                // and from the second on, current and every later match go into
                                // objectList. Example: delegates A and B both matching give count
                                // 1 with current = A, then count 2 pushes A, clears current and
                                // pushes B.
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 256) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (objectList == null) {
                                                objectList =
                                                        new ObjectList(
                                                                new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                objectList.add(current);
                                                current = null;
                                            }
                                            objectList.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // With exactly one matching delegate the loop goes on with it
                                // without touching objectList; in every other case the next node
                                // comes from objectList below.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The inner loop ends when NodeUtils.fromSet yields null.
                            current = NodeUtils.fromSet(objectList);
                        }
                    }
                    // The walk along the chain stops at the first node whose childKindSet lacks
                    // bit 256.
                    if ((node.childKindSet & 256) == 0) {
                        break;
                    }
                    node = node.child;
                }
            }
        }
        // Cleared for every visited node, whether or not any result was delivered.
        root.positionsPending = false;
        ObjectList children = root.getChildren();
        int count = children.size;
        if (count > 0) {
            // Children are read from the list's backing array up to size; the count > 0 guard
            // keeps an empty list from reading elements[0] in the do-while.
            Object[] elements = children.elements;
            i = 0;
            do {
                LayoutNode child =
                        (LayoutNode) elements[i];
                runNodeUpdates(child);
                i++;
            } while (i < count);
        }
    }

    /**
     * Kind 0 only: the first call runs the lazy initializer and later calls return the same cached
     * manager.
     */
    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) secondary).getValue();
    }

    /**
     * Kind 7 only: returns the density currently held by the observable state.
     */
    public final Density getDensity() {
        return (Density) ((ObservableState) secondary).getValue();
    }

    /**
     * RangesKt.until excludes the end, so a match starting at 3 and ending at 7 gives 3..6, and an
     * empty match at 5 gives the empty range 5..4. Matcher.start throws IllegalStateException if
     * no match has been made.
     */
    public final IntRange getMatchRange() {
        Matcher m = (Matcher) primary;
        return RangesKt.until(m.start(), m.end());
    }

    /**
     * Kind 25 only. Each map is copied under its own lock and the copies are iterated outside it,
     * so entries added or removed during the loops don't affect them. allResults selects every
     * entry; otherwise only entries whose value is true.
     */
    public final void notifyResults(boolean allResults, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        Map results = (Map) primary;
        synchronized (results) {
            hashMap = new HashMap(results);
        }
        Map results2 = (Map) secondary;
        synchronized (results2) {
            hashMap2 = new HashMap(results2);
        }
        for (Object item : hashMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (allResults || ((Boolean) entry.getValue()).booleanValue()) {
                CastErrors.throwCast(entry.getKey());
                throw null;
            }
        }
        for (Object item : hashMap2.entrySet()) {
            Map.Entry entry2 = (Map.Entry) item;
            if (allResults || ((Boolean) entry2.getValue()).booleanValue()) {
                // Each chosen CompletionSource is completed with an ApiException wrapping the
                // given status.
                CompletionSource source = (CompletionSource) entry2.getKey();
                source.setError(new ApiException(status));
            }
        }
    }

    /**
     * Creates one event from the billing client in primary plus the request and hands it to the
     * LoggerHolder in secondary. A null request is dropped before any work, and any Throwable
     * while creating or logging the event is caught and passed to p0_2.h with the BillingLogger
     * tag, so logging never throws to the caller.
     */
    public final void logBillingRequest(Q1_2 request) {
        if (request == null) {
            return;
        }
        try {
            g2_2 d = h2_2.v();
            d.e((a2_2) primary);
            d.d();
            h2_2.p((h2_2) d.t, request);
            ((LoggerHolder) secondary).log((h2_2) d.b());
        } catch (Throwable th) {
            p0_2.h("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same flow as logBillingRequest, attaching the response through h2_2.q; a null response is
     * dropped.
     */
    public final void logBillingResponse(S1_2 response) {
        if (response == null) {
            return;
        }
        try {
            g2_2 d = h2_2.v();
            d.e((a2_2) primary);
            d.d();
            h2_2.q((h2_2) d.t, response);
            ((LoggerHolder) secondary).log((h2_2) d.b());
        } catch (Throwable th) {
            p0_2.h("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same flow, attaching info through h2_2.r; with no early null return, a null info goes into
     * the try and any failure it causes is caught like other logging errors.
     */
    public final void logBillingInfo(W1_2 info) {
        try {
            g2_2 d = h2_2.v();
            d.e((a2_2) primary);
            d.d();
            h2_2.r((h2_2) d.t, info);
            h2_2 event = (h2_2) d.b();
            ((LoggerHolder) secondary).log(event);
        } catch (Throwable th) {
            p0_2.h("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same flow, with the status event attached through h2_2.t and the LoggerHolder read before
     * the event is created, inside the try.
     */
    public final void logBillingStatus(k2_2 statusEvent) {
        try {
            LoggerHolder hostApp = (LoggerHolder) secondary;
            g2_2 d = h2_2.v();
            d.e((a2_2) primary);
            d.d();
            h2_2.t((h2_2) d.t, statusEvent);
            hostApp.log((h2_2) d.b());
        } catch (Throwable th) {
            p0_2.h("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same flow, with the update attached through h2_2.u; a null update is dropped before any
     * work.
     */
    public final void logBillingUpdate(l2_2 update) {
        if (update == null) {
            return;
        }
        try {
            g2_2 d = h2_2.v();
            d.e((a2_2) primary);
            d.d();
            h2_2.u((h2_2) d.t, update);
            ((LoggerHolder) secondary).log((h2_2) d.b());
        } catch (Throwable th) {
            p0_2.h("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Only kind 13 treats primary as a TextView; kinds 12, 14 and any other kind cast it to
     * RelativeLayout, so a holder of another kind whose primary is not such a view fails the cast.
     */
    @Override
    public final View getRootView() {
        Object layout;
        switch (kind) {
            case 12:
                layout = (RelativeLayout) primary;
                break;
            case 13:
                layout = (TextView) primary;
                break;
            default:
                layout = (RelativeLayout) primary;
                break;
        }
        return (View) layout;
    }

    /** The root of a binding kind (12 to 14), as a view binding gives it. */
    @Override
    public final View getRoot() {
        return getRootView();
    }

    /** The text of a thumbnail section cell (kind 14). */
    public final TextView getText() {
        return (TextView) secondary;
    }

    /**
     * Kind 5. Rebuilds counts from scratch and trims itemList.items in place so no key keeps more
     * than seven items: the first seven items per key, in iteration order, stay and each later one
     * is removed. Example: nine items with key k keep the first seven, remove the last two and
     * leave counts[k] at 7.
     */
    @Override
    public final void updateCounts(ItemList itemList) {
        LinkedHashMap counts = (LinkedHashMap) secondary;
        counts.clear();
        Iterator iterator = itemList.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Object key = ((KeyExtractor) primary).keyOf(item);
            Integer current = (Integer) counts.get(key);
            // A key not seen yet starts at 0; LinkedHashMap accepts a null key, so items whose key
            // is null are counted together.
            Integer n = current != null ? current : 0;

            int count = n;
            if (count == 7) {
                // Removing through the iterator rather than the list keeps the ongoing iteration
                // valid; removed items are not counted.
                iterator.remove();
                continue;
            }
            counts.put(key, count + 1);
        }
    }

    /**
     * Kind 5: two items are equal when their extracted keys are, compared with
     * Intrinsics.areEqual, so two null keys compare equal.
     */
    @Override
    public final boolean areItemsEqual(Object left, Object right) {
        KeyExtractor extractor = (KeyExtractor) primary;
        return Intrinsics.areEqual(extractor.keyOf(left), extractor.keyOf(right));
    }

    /**
     * Checks the product list in primary and the UpdateSettings in secondary, then fills a fresh
     * FlowParams. A null or empty list throws IllegalArgumentException before the
     * ProductDetailsConsumer runs on any entry.
     */
    public final FlowParams buildParams() {
        ArrayList products = (ArrayList) primary;
        boolean hasProducts = products != null && !products.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ((ArrayList) primary).forEach(new ProductDetailsConsumer());
        FlowParams newBuilder = new FlowParams();
        // hasOfferToken comes from the first entry only; an empty offer token string gives false.
        newBuilder.hasOfferToken = hasProducts
                && !((ProductEntry) ((ArrayList) primary).get(0)).details.getOfferToken().isEmpty();
        String str = null;
        newBuilder.accountId = null;
        newBuilder.profileId = null;
        UpdateSettings settings = (UpdateSettings) secondary;
        // getClass forces a NullPointerException here if no settings were stored.
        settings.getClass();
        // Every token and id tested here is the literal null, for which TextUtils.isEmpty returns
        // true, so hasOldPurchase and hasExternalId are both false and the call throws below
        // exactly when settings.optional is false.
        boolean hasOldToken = !TextUtils.isEmpty(null);
        boolean provided = true;
        boolean hasOldPurchase = hasOldToken || !TextUtils.isEmpty(null);
        boolean hasExternalId = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        if (!settings.optional) {
            if (!hasOldPurchase && !hasExternalId) {
                provided = false;
            }
            if (!provided) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
        }
        // The update parameters get a null token, a null transaction id and mode 0.
        UpdateParams updateParams = new UpdateParams();
        updateParams.oldToken = null;
        updateParams.mode = 0;
        updateParams.transactionId = str;
        newBuilder.updateParams = updateParams;
        newBuilder.extraItems = new ArrayList();
        newBuilder.enabled = false;
        ArrayList arrayList = (ArrayList) primary;
        newBuilder.productList = arrayList != null ? B_2.m(arrayList) : S_2.w;
        return newBuilder;
    }

    /**
     * Checks run in order: the first_party type is refused first, then a missing product id, then
     * a missing type; a null type passes the first check because equals on the literal never
     * matches null. Only a holder passing all three reaches ProductQuery, which receives this
     * holder.
     */
    public final ProductQuery buildProduct() {
        if ("first_party".equals((String) secondary)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if ((String) primary == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if ((String) secondary == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new ProductQuery(this);
    }

    /**
     * Each call builds a new Manager from a context and a config freshly obtained from the two
     * providers, so nothing is cached between calls.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) primary).get();
        Object clientConfig = ((Provider) secondary).get();
        return new Manager(context, (Config) clientConfig);
    }

    /**
     * Kind 24. The host's parent fragment, when there is one, gets the event first through its
     * manager's dispatcher with recursive set to true whatever the caller passed; a host with no
     * parent skips that step.
     */
    public final void dispatchPreCreate(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchPreCreate(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Forwards to the parent first in the same way as dispatchPreCreate, after reading the host's
     * context and parent.
     */
    public final void dispatchPreAttach(boolean recursive) {
        FragmentHost host = (FragmentHost) secondary;
        Context context = host.hostCallbacks.context;
        FragmentState state = host.parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchPreAttach(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dispatchPreCreate: parent dispatcher first, then this holder's callback list.
     */
    public final void dispatchActivityCreated(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchActivityCreated(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Grid controls: primary is the grid layout manager and secondary the MainActivity. The guard
     * reads the grid's live span count, so at 20 nothing happens; below it, the stored count is
     * raised by one, the activity re-applies it, and an open dialog is refreshed. Example: span
     * count 4 with a stored count of 4 stores 5.
     */
    @Override
    public final void increaseColumnCount() {
        MyGridLayoutManager layoutManager = (MyGridLayoutManager) primary;
        if (layoutManager.spanCount < 20) {
            int flag = MainActivity.modeFlag;
            MainActivity activity = (MainActivity) secondary;
            activity.getClass();
            Prefs prefs = ViewBindings.getPrefs(activity);
            prefs.setColumnCount(prefs.getColumnCount() + 1);
            activity.applyColumnCount();

            // getCurrentDialog gives null when no dialog is open, and then only the grid changes.
            Dialog dialog = activity.getCurrentDialog();
            if (dialog != null) {
                dialog.refresh();
            }
        }
    }

    /**
     * Parent dispatcher first, then the callback list, as in dispatchPreCreate.
     */
    public final void dispatchStarted(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchStarted(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Unwraps the resource's BitmapDrawable to its Bitmap, wraps that with the pool from primary
     * as a BitmapUtils, and returns the result of the encoder in secondary. A resource holding any
     * other drawable type fails the cast.
     */
    @Override
    public final boolean encodeBitmap(Object resource, File file, EncodeOptions options) {
        Bitmap bitmap = ((BitmapDrawable) ((Resource) resource).get()).getBitmap();
        BitmapPool pool = (BitmapPool) primary;
        BitmapUtils wrappedResource = new BitmapUtils(pool, bitmap);
        return ((Encoder) secondary).encodeBitmap(wrappedResource, file, options);
    }

    /**
     * Parent dispatcher first with recursive true, then the callback list.
     */
    public final void dispatchResumed(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchResumed(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forwarding order as the other dispatch methods: parent dispatcher, then callbacks.
     */
    public final void dispatchPaused(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchPaused(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Reads the host's context and parent, then forwards to the parent dispatcher before the
     * callback list.
     */
    public final void dispatchPreSaveState(boolean recursive) {
        FragmentHost host = (FragmentHost) secondary;
        Context context = host.hostCallbacks.context;
        FragmentState state = host.parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchPreSaveState(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Mirror of increaseColumnCount with a floor of one column: at span count 1 nothing changes,
     * above it the stored count drops by one and the activity and any open dialog are updated.
     */
    @Override
    public final void decreaseColumnCount() {
        MyGridLayoutManager layoutManager = (MyGridLayoutManager) primary;
        if (layoutManager.spanCount > 1) {
            int flag = MainActivity.modeFlag;
            MainActivity activity = (MainActivity) secondary;
            activity.getClass();
            Prefs prefs = ViewBindings.getPrefs(activity);
            prefs.setColumnCount(prefs.getColumnCount() - 1);
            activity.applyColumnCount();
            Dialog dialog = activity.getCurrentDialog();
            if (dialog != null) {
                dialog.refresh();
            }
        }
    }

    /**
     * Passes the options through to the wrapped encoder unchanged.
     */
    @Override
    public final int getSourceSize(EncodeOptions options) {
        return ((Encoder) secondary).getSourceSize(options);
    }

    /**
     * Parent dispatcher first, then the callback list.
     */
    public final void dispatchStopped(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchStopped(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Only kind 1 has its own form, Bounds{lower=... upper=...}, with each Insets printed by its
     * own toString; every other kind uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return "Bounds{lower=" + ((Insets) primary) + " upper=" + ((Insets) secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Parent dispatcher first with recursive true, then the callback list.
     */
    public final void dispatchSaveState(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchSaveState(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order: parent dispatcher, then this holder's callbacks.
     */
    public final void dispatchDestroyView(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchDestroyView(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Parent dispatcher first, then the callback list.
     */
    public final void dispatchDestroyed(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchDestroyed(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Parent dispatcher first, then the callback list.
     */
    public final void dispatchDetach(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchDetach(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Parent dispatcher first with recursive true, then the callback list.
     */
    public final void dispatchPostDestroy(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchPostDestroy(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Last of the dispatch methods, with the same parent-first order.
     */
    public final void dispatchDestroyAlt(boolean recursive) {
        FragmentState state = ((FragmentHost) secondary).parent;
        if (state != null) {
            state.getManager().lifecycleDispatcher.dispatchDestroyAlt(true);
        }
        CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) primary;
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            CastErrors.throwCast(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }
}
