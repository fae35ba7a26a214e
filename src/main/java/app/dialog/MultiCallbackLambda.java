/*
 * Acts as a one-argument Kotlin function whose behaviour is set by the type code given at
 * construction. invoke casts target, and usually the argument, to whatever that case expects, so a
 * code paired with the wrong target fails with a ClassCastException. The cases are independent.
 * Some store a new AlertDialog in a holder or wire its buttons, and others toggle a fragment
 * setting, shut down a recomposer job, copy graphics layer properties, render collection and map
 * entries as text, lock the app or update a list flow. Most return Unit; cases 6, 8, 13, 14, 15,
 * 18, 24, 25 and 28 return a value instead.
 */
package app.dialog;

import app.flow.internal.FlowInternals;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.Symbol;
import app.callbacks.DispatchLambda;
import app.common.MultiHolder;
import app.config.ViewConfig;
import app.export.AppLockManager;
import app.extensions.DialogExtensions;
import app.files.FileListController;
import app.layout.AppUtils;
import app.layout.StorageUtils;
import app.media.SharedHolder;
import app.models.FileItem;
import app.screens.ConfigurableFragment;
import app.ui.feedback.ClickDispatcher;
import app.ui.nodes.InputDialog;

import F0.G_2;
import F0.t0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import R.w1;

import runtime.RecomposerState;
import U.v0_2;

import android.app.Activity;
import android.content.Context;
import android.view.Choreographer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import n0.ShadowGraphicsLayerElement;

import com.canhub.cropper.CropImageActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.activities.AppLockActivity;
import com.simpleapp.commons.activities.FAQActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ExtensionsKt;

import n0.I_2;
import n0.J_2;
import n0.L_2;

public final class MultiCallbackLambda extends Lambda implements Function1 {
    public final int type;
    /**
     * Shared by every case and cast per case; its actual type depends entirely on the type code.
     */
    public final Object target;

    public MultiCallbackLambda(int type, Object target) {
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 15 reads this, as its result when no check is set.
        boolean fallback = true;
        switch (this.type) {
            case 0: {
                // Cases 0 to 2 only record the dialog so other listeners can reach it;
                // DialogButtonClickListener type 0 dismisses the one stored in third by case 2.
                AlertDialog alertDialog = (AlertDialog) obj;
                ((MultiHolder) this.target).secondary = alertDialog;
                return Unit.INSTANCE;
            }
            case 1: {
                AlertDialog alertDialog = (AlertDialog) obj;
                ((SharedHolder) this.target).second = alertDialog;
                return Unit.INSTANCE;
            }
            case 2: {
                AlertDialog alertDialog = (AlertDialog) obj;
                ((SharedHolder) this.target).third = alertDialog;
                return Unit.INSTANCE;
            }
            case 3: {
                AlertDialog alertDialog = (AlertDialog) obj;
                InputDialog inputDialog = (InputDialog) this.target;
                inputDialog.alertDialog = alertDialog;
                // The keyboard is shown for the input field as soon as the dialog exists.
                DialogExtensions.showKeyboard(alertDialog, (TextInputEditText) inputDialog.inputField);
                Button positiveButton = alertDialog.getButton(-1);
                Button negativeButton = alertDialog.getButton(-2);
                // Setting a listener on the button itself replaces the dialog's own click
                // handling, so the positive button no longer closes the dialog by default; the new
                // listener also gets both buttons.
                positiveButton.setOnClickListener(new InputDialogClickListener(inputDialog, alertDialog, positiveButton, negativeButton));
                return Unit.INSTANCE;
            }
            case 4: {
                AlertDialog alertDialog = (AlertDialog) obj;
                Window window = alertDialog.getWindow();
                window.setSoftInputMode(3);
                View view = alertDialog.getButton(-1);
                SharedHolder holder = (SharedHolder) this.target;
                // Same pattern as case 3: the positive button is rewired with the holder and the
                // dialog, after the window's soft input mode is set.
                view.setOnClickListener(new ClickDispatcher(holder, 3, alertDialog));
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = (Boolean) obj;
                ConfigurableFragment fragment = (ConfigurableFragment) this.target;
                // An uninitialized fragment ignores the toggle, so there is no config access and
                // no refresh.
                if (fragment.initialized) {
                    ViewConfig config = fragment.mConfig;
                    if (config == null) {
                        // A null mConfig after initialization raises Kotlin's lateinit error; the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                    config.setEnabled(enabled);
                    // Refresh follows the store, so it sees the new value.
                    fragment.refresh();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                w1 state = (w1) this.target;
                // Ignores the argument and wraps the target state in a new E.C_2 with code 5.
                return new E.C_2(5, state);
            }
            case 7:
                ((S7.h_2) this.target).b();
                return Unit.INSTANCE;
            case 8: {
                T0.s_2 request = (T0.s_2) obj;
                T0.k_2 weight = request.b;
                int synthesis = request.d;
                Object cacheKey = request.e;
                int style = request.c;
                // Rebuilds the request with a null first argument and the other four fields kept
                // in their constructor order.
                T0.s_2 copy = new T0.s_2(null, weight, style, synthesis, cacheKey);
                return ((T0.e_2) this.target).a(copy).s;
            }
            case 9:
                // Removes the target from the Choreographer frame callbacks; the argument is
                // unused.
                U.A_2.t.removeFrameCallback((Choreographer.FrameCallback) this.target);
                return Unit.INSTANCE;
            case 10: {
                Throwable cause = (Throwable) obj;
                // The original cause is attached so it can be traced from the cancellation.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                v0_2 recomposer = (v0_2) this.target;
                // All changes happen under the lock on recomposer.b, so the job check and the
                // state update are seen together.
                synchronized (recomposer.b) {
                    Job job = recomposer.c;
                    // With a live job the state goes to ShuttingDown, the job is cancelled with
                    // the wrapped cause and a completion handler is added; without one the
                    // exception is kept in d and the state goes straight to ShutDown.
                    if (job != null) {
                        MutableStateFlow state = recomposer.r;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        state.setValue(shuttingDown);
                        MutableStateFlow sharedState = v0_2.v;
                        job.cancel(cancellationException);
                        recomposer.o = null;
                        job.invokeOnCompletion(new DispatchLambda(recomposer, 17, cause));
                    } else {
                        recomposer.d = cancellationException;
                        MutableStateFlow state = recomposer.r;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        state.setValue(shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11:
                ((U.t_2) this.target).e(obj);
                return Unit.INSTANCE;
            case 12:
                // Only e0.u_2 arguments get the extra i(4) call, and every argument is then passed
                // to the target.
                if (obj instanceof e0.u_2) {
                    ((e0.u_2) obj).i(4);
                }
                ((u.A_2) this.target).a(obj);
                return Unit.INSTANCE;
            case 13: {
                int index = ((Number) obj).intValue();
                V7.e_2 descriptor = (V7.e_2) this.target;
                // Joins e[index], a colon and a space, and f_2[index].a(); an index outside either
                // array throws ArrayIndexOutOfBoundsException.
                return descriptor.e[index] + ": " + descriptor.f_2[index].a();
            }
            case 14: {
                int index = ((Number) obj).intValue();
                X7.k_2 descriptor = (X7.k_2) this.target;
                // Same format as case 13, but the second part comes from g(index).
                return descriptor.e[index] + ": " + descriptor.g(index).a();
            }
            case 15: {
                d0.k_2 check = ((d0.h_2) this.target).c;
                // With no check set the result is always true.
                return check != null ? check.a(obj) : fallback;
            }
            case 16:
                ((G_2) this.target).X((a1.b_2) obj);
                return Unit.INSTANCE;
            case 17: {
                e0.s_2 observer = (e0.s_2) this.target;
                // When h is set the argument is ignored; otherwise the work happens under the lock
                // on f.
                if (!observer.h) {
                    synchronized (observer.f) {
                        e0.r_2 scope = observer.i;
                        Object owner = scope.b;
                        int token = scope.d;
                        u.u_2 values = scope.c;
                        // The values collection is made lazily on first use and registered through
                        // f.i before scope.c is called.
                        if (values == null) {
                            values = new u.u_2();
                            scope.c = values;
                            scope.f.i(owner, values);
                        }
                        scope.c(obj, token, owner, values);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                j0.d_2 node = (j0.d_2) obj;
                t0_2 action;
                // A node whose s.E flag is false has its subtree skipped and keeps G and F;
                // otherwise the child in G is visited, then both links are cleared.
                if (!node.s.E) {
                    action = t0_2.SkipSubtreeAndContinueTraversal;
                } else {
                    j0.d_2 child = node.G;
                    action = t0_2.ContinueTraversal;
                    if (child != null) {
                        com.google.android.material.datepicker.i owner = (com.google.android.material.datepicker.i) this.target;
                        // A new visitor of the same type and owner is built for the child, and
                        // only a child that itself returns ContinueTraversal is passed on with it.
                        MultiCallbackLambda visitor = new MultiCallbackLambda(18, owner);
                        if (visitor.invoke(child) == action) {
                            F0.f.z(child, visitor);
                        }
                    }
                    node.G = null;
                    node.F = null;
                }
                return action;
            }
            // Cancels the crop screen's result; the argument is unused.
            case 19:
                ((CropImageActivity) this.target).setResultCancel();
                return Unit.INSTANCE;
            case 20: {
                L_2 layerScope = (L_2) obj;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.target;
                float elevation = shadowGraphicsLayerElement.b;
                // The layer's a() value is multiplied by the element's b; e.g. 2 and 4 give 8 to
                // k.
                layerScope.k(layerScope.a() * elevation);
                layerScope.m(shadowGraphicsLayerElement.c);
                layerScope.e(shadowGraphicsLayerElement.d);
                layerScope.d(shadowGraphicsLayerElement.e);
                layerScope.o(shadowGraphicsLayerElement.f_2);
                return Unit.INSTANCE;
            }
            case 21: {
                Activity activity = (AppLockActivity) this.target;
                AppLockManager lockManager = AppUtils.getAppLockManager(activity);
                lockManager.locked = true;
                // Marks the manager locked and writes 0 as the last unlock time before
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity.
                lockManager.config.prefs.edit().putLong("last_unlock_timestamp_ms", 0L).apply();
                activity.finishAffinity();
                return Unit.INSTANCE;
            }
            case 22: {
                String faqText = (String) obj;
                AppUtils.handleFaqText((FAQActivity) this.target, faqText);
                return Unit.INSTANCE;
            }
            case 23: {
                ArrayList list = (ArrayList) obj;
                MutableStateFlow state = ((BlockedNumbersState) this.target).listState;
                Object value;
                Object newValue;
                // retry until the compare-and-set of the new list succeeds
                do {
                    value = state.getValue();
                    // The list is copied into an immutable one on each retry, and a null on either
                    // side is replaced by the same NULL symbol so the compare works on matching
                    // values.
                    newValue = ExtensionsKt.toImmutableList(list);
                    Symbol empty = FlowInternals.NULL;
                    if (value == null) {
                        value = empty;
                    }
                    if (newValue == null) {
                        newValue = empty;
                    }
                } while (!state.compareAndSet(value, newValue));
                return Unit.INSTANCE;
            }
            case 24:
                // A collection that holds itself is rendered as "(this Collection)", which avoids
                // endless recursion in toString.
                return obj == (kotlin.collections.AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 25: {
                Map.Entry entry = (Map.Entry) obj;
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) this.target;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Both key and value are checked against the map itself; e.g. an entry whose value
                // is the map gives "k=(this Map)".
                StringBuilder keyPart = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 26:
                if ((Boolean) obj) {
                    FileListController controller = (FileListController) this.target;
                    // Runs only for true; each item's path goes to handleFilePath with the
                    // controller's activity, in list order.
                    for (FileItem item : (ArrayList<FileItem>) controller.items) {
                        String path = item.path;
                        StorageUtils.handleFilePath(controller.activity, path, null);
                    }
                }
                return Unit.INSTANCE;
            case 27: {
                L_2 layerScope = (L_2) obj;
                n0.O modifier = (n0.O) this.target;
                layerScope.h(modifier.F);
                layerScope.i(modifier.G);
                layerScope.c(modifier.H);
                float f3 = modifier.I;
                if (layerScope.w != f3) {
                    layerScope.s |= 8;
                    layerScope.w = f3;
                }
                float f4 = modifier.J;
                if (layerScope.x != f4) {
                    layerScope.s |= 16;
                    layerScope.x = f4;
                }
                layerScope.k(modifier.K);
                float f5 = modifier.L;
                if (layerScope.B != f5) {
                    layerScope.s |= 256;
                    layerScope.B = f5;
                }
                float f6 = modifier.M;
                if (layerScope.C != f6) {
                    layerScope.s |= 512;
                    layerScope.C = f6;
                }
                float f7 = modifier.N;
                if (layerScope.D != f7) {
                    layerScope.s |= 1024;
                    layerScope.D = f7;
                }
                float f8 = modifier.O;
                if (layerScope.E != f8) {
                    layerScope.s |= 2048;
                    layerScope.E = f8;
                }
                layerScope.p(modifier.P);
                layerScope.m(modifier.Q);
                layerScope.e(modifier.R);
                if (!Intrinsics.areEqual((Object) null, null)) {
                    layerScope.s |= 0x20000;
                }
                layerScope.d(modifier.S);
                layerScope.o(modifier.T);
                int origin = modifier.U;
                // The origin is compared with J_2.q rather than !=, and it is replaced only when
                // that check fails.
                if (!J_2.q(layerScope.I, origin)) {
                    layerScope.s |= 32768;
                    layerScope.I = origin;
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Ignores the argument and returns the target view itself.
                return (TextView) this.target;
            default: {
                p0.d_2 drawScope = (p0.d_2) obj;
                q0.b_2 node = (q0.b_2) this.target;
                I_2 layer = node.l;
                // The layer path needs n, v and a non-null layer; any other combination draws the
                // block straight into the scope.
                if (node.n && node.v && layer != null) {
                    Function1 block = node.d;
                    SharedHolder drawContext = drawScope.B();
                    long size = drawContext.getSize();
                    // The canvas n() and j() calls bracket the layered drawing, and the finally
                    // always calls j() and puts back the saved size, even when the block throws.
                    drawContext.getCanvas().n();
                    try {
                        ((SharedHolder) ((com.google.android.material.datepicker.i) drawContext.first).t).getCanvas().p(layer, 1);
                        block.invoke(drawScope);
                    } finally {
                        drawContext.getCanvas().j();
                        drawContext.setSize(size);
                    }
                } else {
                    node.d.invoke(drawScope);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
