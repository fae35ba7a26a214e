/*
 * One two-argument function object whose behaviour is chosen by the integer id given at
 * construction, with the two captured objects first and second cast to whatever that case needs.
 * invoke switches on id. Most cases emit composable UI through the composer passed as p1, and
 * several bind a recycled item view from a list adapter. One case dispatches a synthetic tap, one
 * handles a file path, and one adds a range of items to a selection state. Nothing is shared
 * between calls except the captured fields and the composer slots read through J() and written
 * through d0(). Any id without its own case falls through to the text-field case at the end.
 */
package app.compose.lambdas;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.SendChannel;
import A.B0_2;
import A.r0_2;
import A.x_2;

import R.E1_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.activities.ActivityUiHelper;
import app.activities.FileOperationCallback;
import app.adapters.EditableItemsAdapter;
import app.adapters.ItemActionClickListener;
import app.adapters.SelectableItemsAdapter;
import app.baseadapters.BaseListAdapter;
import app.baseadapters.FileItemsAdapter;
import app.baseadapters.TextItemsAdapter;
import app.databinding.FileItemBinding;
import app.dialogs.ItemClickAction;
import app.extensions.FileExtensions;
import app.fragments.FileListView;
import app.layout.ActivityHelpers;
import app.layout.StorageHelpers;
import app.layout.ThemeHelpers;
import app.menus.ActionItem;
import app.menus.MenuContent;
import app.models.ClickableTextItem;
import app.models.FileItem;
import models.TextContent;
import app.models.TextItem;
import app.rowbinding.ItemRowBinding;
import app.search.SearchFieldContent;
import app.text.PathStrings;
import app.binding.PhotoViewerBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.simpleapp.commons.activities.LicenseActivity;
import com.simpleapp.commons.views.MyTextView;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeBlock extends Lambda implements Function2 {
  /**
   * Selects the switch branch in invoke; ids 0 to 23 have their own cases and every other value
   * reaches the default branch.
   */
  public final int id;
  /**
   * Holds a value captured at construction whose real type depends on id; invoke casts it without
   * checking, so pairing an id with the wrong object type fails with ClassCastException on the
   * first call.
   */
  public final Object first;
  public final Object second;

  /**
   * The parameters arrive as (first, id, second), which differs from the field order, and super(2)
   * declares the arity expected by the Lambda base.
   */
  public ComposeBlock(Object first, int id, Object second) {
    super(2);
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // These locals are hoisted out of the switch: modifier is the starting chain for cases 8, 10,
    // 11, 13 and 21, and empty is the marker that composer.J() is compared against before a cached
    // object is built.
    g0.n_2 modifier = g0.n_2.b;
    U.Q_2 empty = U.l_2.a;
    // Starts as null so that case 22's running-maximum loop has a defined value; no other case
    // reads it.
    Comparable comparable = null;
    Unit unit = Unit.INSTANCE;
    Object second = this.second;
    Object first = this.first;
    // Composer-based cases share one guard: when the second argument masked with 3 (or 0xb from
    // case 15 on) equals 2 and composer.y() is true, only composer.O() runs. For example, 10
    // passes the 3 mask (10 & 3 == 2) but not the 0xb mask (10 & 0xb == 10).
    switch (this.id) {
      case 0: {
        z0.o_2 change = (z0.o_2) p1;
        long offset = ((m0.c_2) p2).a;
        // Passes the change to U5.b_2.e with first before anything is sent, so this call happens
        // even when no channel is present.
        U5.b_2.e((A0.d_2) first, change);
        SendChannel channel = ((B0_2) second).L;
        // The offset is sent only when second's L channel exists; with a null channel the event is
        // consumed by the first call alone.
        if (channel != null) {
          B0_2.send(channel, new x_2(offset));
        }
        return unit;
      }
      case 1: {
        U.p_2 composer = (U.p_2) p1;
        // The body below always issues W, T and two q(false) calls in the same order, whichever
        // branch of active is taken.
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
          composer.O();
        } else {
          // The boolean is read from first's state holder on every call, so a change to that state
          // changes which branch runs on the next invocation.
          Boolean value = (Boolean) ((D0.v_2) first).f.getValue();
          boolean active = value;
          composer.W(value);
          // The result of g(active) is kept to decide, in the inactive branch, between the plain
          // N() path and the path that writes a deactivate operation.
          boolean changed = composer.g(active);
          composer.T(-869707859);
          // When active, the content in second is invoked directly with the composer and a zero
          // flag.
          if (active) {
            ((Function2) second).invoke(composer, 0);
          } else {
            // A non-zero composer.k aborts with the given message; if U.d_2.w ever returned, throw
            // null would still raise NullPointerException, so execution never continues past this
            // check.
            if (composer.k != 0) {
              U.d_2.w("No nodes can be emitted before calling dactivateToEndGroup");
              throw null;
            }
            // The inactive handling below runs only when composer.O is false; when it is true,
            // nothing happens here before the closing q calls.
            if (!composer.O) {
              if (!changed) {
                composer.N();
              } else {
                // The reader's g and h values are captured before the change list is touched,
                // because they bound the range passed to U.d_2.q together with composer.r.
                U.A0_2 reader = composer.F;
                int start = reader.g;
                int end = reader.h;
                V.b_2 changeListWriter = composer.L;
                changeListWriter.h(false);
                V.a_2 changeList = changeListWriter.b;
                V.i deactivateOperation = V.i.c;
                changeList.e.B0(deactivateOperation);
                U.d_2.q(start, end, composer.r);
                composer.F.m();
              }
            }
          }
          composer.q(false);
          // The x and y reset happens only when x is set and the reader's current position F.i
          // equals y; it sits between the two q(false) calls so that the reset precedes the second
          // one.
          if (composer.x && composer.F.i == composer.y) {
            composer.y = -1;
            composer.x = false;
          }
          composer.q(false);
        }
        return unit;
      }
      case 2: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
          composer.O();
        } else {
          E.E_2 itemProvider = (E.E_2) first;
          D.j content = (D.j) itemProvider.b.c();
          E.D_2 keyIndex = (E.D_2) second;
          // Example: with c = 3 remembered and 5 entries whose entry 3 still equals the key, index
          // 3 is used without searching; if only 3 entries remain, 3 is out of range and the key
          // is searched.
          int lastIndex = keyIndex.c;
          int count = content.c();
          Object key = keyIndex.a;
          int index;
          // Reuse the remembered index while it still points at the same key
          if (lastIndex < count && content.d(lastIndex).equals(key)) {
            index = lastIndex;
          } else {
            // A successful search stores the new position back into keyIndex.c so the next call
            // can take the fast path; a miss (-1) leaves the remembered index unchanged.
            int found = content.d.d(key);
            if (found != -1) {
              keyIndex.c = found;
            }
            index = found;
          }
          // A missing key renders nothing, but still opens and closes its own T/q group, so both
          // outcomes keep the group structure balanced.
          if (index != -1) {
            composer.T(-660479623);
            E.B_2.d(content, itemProvider.a, index, keyIndex.a, composer, 0);
            composer.q(false);
          } else {
            composer.T(-660272047);
            composer.q(false);
          }
          // The cached r0_2 is rebuilt only when composer.h reports that keyIndex changed or the
          // slot is still empty, and it is then passed with the key to U.d_2.d.
          boolean changed = composer.h(keyIndex);
          Object cached = composer.J();
          if (changed || cached == empty) {
            cached = new r0_2(5, keyIndex);
            composer.d0(cached);
          }
          U.d_2.d(key, (Function1) cached, composer);
        }
        return unit;
      }
      case 3: {
        D0.d0_2 measureScope = (D0.d0_2) p1;
        long constraints = ((a1.a_2) p2).a_3;
        E.E_2 itemProvider = (E.E_2) first;
        // Wraps the item provider and the measure scope into one E.J_2, and boxes the raw long
        // constraints back into an a1.a_2, so that second receives both objects in the form it
        // takes.
        E.J_2 scope = new E.J_2(itemProvider, measureScope);
        a1.a_2 boxedConstraints = new a1.a_2(constraints);
        // This is the only branch that returns a value other than Unit: the result of second is
        // cast to D0.I_2 and handed back to the caller.
        return (D0.I_2) ((Function2) second).invoke(scope, boxedConstraints);
      }
      case 4: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
          composer.O();
        } else {
          composer.T(-796080049);
          // Obtains the holder through x0.c_2.K with an empty key array and the d0 defaults, then
          // sets its c field from the composer before the group closes.
          d0.h_2 holder = (d0.h_2) x0.c_2.K(new Object[0], d0.h_2.d, d0.i.u, composer, 3072, 4);
          holder.c = (d0.k_2) composer.k(d0.m_2.a);
          composer.q(false);
          E.Y_2 state = (E.Y_2) first;
          // The holder is stored in the state before second is invoked, so the content in second
          // sees the state already carrying the new holder.
          state.b.setValue(holder);
          ((Function3) second).invoke(state, composer, 0);
        }
        return unit;
      }
      case 5: {
        View view = (View) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Binds one row for an editable list: second is the row's text, and the view is rebound
        // through ItemRowBinding each time.
        BaseListAdapter adapter = (EditableItemsAdapter) first;
        ItemRowBinding binding = ItemRowBinding.bind(view);
        RelativeLayout root = (RelativeLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ActivityUiHelper activity = adapter.activity;
        com.bumptech.glide.d_2.l0(root, activity);
        AbstractCollection selectedKeys = adapter.selectedKeys;
        String text = (String) second;
        // Selection is looked up by the text's hashCode, boxed to an Integer, so selectedKeys has
        // to contain those hash codes rather than the strings themselves.
        boolean contains = selectedKeys.contains(text.hashCode());
        ((RelativeLayout) binding.itemHolder).setSelected(contains);
        MyTextView title = (MyTextView) binding.itemTitle;
        title.setText(text);
        Context context = title.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        title.setTextColor(ThemeHelpers.getProperTextColor(context));
        ImageView actionIcon = (ImageView) binding.actionIcon;
        Drawable drawable = actionIcon.getDrawable();
        // mutate() is called before setTint so that the tint applies to this view's own drawable
        // state rather than to state shared by other drawables loaded from the same resource.
        drawable.mutate();
        drawable.setTint(ThemeHelpers.getProperTextColor(activity));
        // The click listener captures the adapter, the binding and the text, so the action works
        // on the row bound here even if the holder is later reused for another item.
        actionIcon.setOnClickListener(new ItemActionClickListener(adapter, binding, text, 0));
        return unit;
      }
      case 6: {
        View view = (View) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Binds a row in the same way as case 5, but has no action icon, so only selection and
        // title text and colour are set.
        BaseListAdapter adapter = (SelectableItemsAdapter) first;
        ItemRowBinding binding = ItemRowBinding.bind(view);
        RelativeLayout root = (RelativeLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        com.bumptech.glide.d_2.l0(root, adapter.activity);
        AbstractCollection selectedKeys = adapter.selectedKeys;
        String text = (String) second;
        boolean contains = selectedKeys.contains(text.hashCode());
        ((RelativeLayout) binding.itemHolder).setSelected(contains);
        MyTextView title = (MyTextView) binding.itemTitle;
        title.setText(text);
        Context context = title.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        title.setTextColor(ThemeHelpers.getProperTextColor(context));
        return unit;
      }
      case 7: {
        float x = ((Number) p1).floatValue();
        float y = ((Number) p2).floatValue();
        // Accessing the fragment's view before mView has been set throws an uninitialized-property
        // exception instead of dispatching anything.
        if (((FileListView) first).mView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mView");
          throw null;
        }
        PhotoViewerBinding photoViewerBinding = (PhotoViewerBinding) second;
        SubsamplingScaleImageView subsamplingView = photoViewerBinding.tileImageView;
        Intrinsics.checkNotNullExpressionValue(subsamplingView, "subsamplingView");
        // Simulate a tap (down followed by up) at the given position on the visible view
        if (com.bumptech.glide.d_2.X(subsamplingView)) {
          View view = photoViewerBinding.tileImageView;
          Intrinsics.checkNotNullExpressionValue(view, "subsamplingView");
          long uptimeMillis = SystemClock.uptimeMillis();
          // Action 0 is ACTION_DOWN; both events carry the same timestamps and the coordinates x
          // and y taken from the two arguments.
          MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, x, y, 0);
          view.dispatchTouchEvent(event);
          // The same MotionEvent object is switched to action 1 (ACTION_UP) and dispatched again,
          // which completes the down-up pair on the same view.
          event.setAction(1);
          view.dispatchTouchEvent(event);
        } else {
          View gesturesView = photoViewerBinding.photoView;
          Intrinsics.checkNotNullExpressionValue(gesturesView, "gesturesView");
          long uptimeMillis = SystemClock.uptimeMillis();
          MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, x, y, 0);
          gesturesView.dispatchTouchEvent(event);
          event.setAction(1);
          gesturesView.dispatchTouchEvent(event);
        }
        return unit;
      }
      case 8: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
          composer.O();
        } else {
          // The row modifier is built by applying c_2.a with the R.B_2.c and R.B_2.d values to the
          // shared modifier, then b_2.f with first.
          g0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.f(
              androidx.compose.foundation.layout.c_2.a(modifier, R.B_2.c, R.B_2.d), (C.M_2) first);
          C.U_2 measurePolicy = C.S_2.a(C.j.e, g0.b_2.C, composer, 54);
          int compositeKeyHash = composer.P;
          U.j0_2 localMap = composer.m();
          g0.q_2 materialized = g0.a_2.d(composer, rowModifier);
          F0.i constructor = F0.j.b;
          // Cases 8, 10, 11 and 13 emit a node with the same sequence: check that composer.a is a
          // U.e_2, call X(), create with the constructor when composer.O is true or call g0()
          // otherwise, set the measure policy, local map, key hash and modifier, run the children,
          // and close with q(true).
          if (!(composer.a instanceof U.e_2)) {
            U.d_2.G();
            throw null;
          }
          // The X call must come before l or g0, so that this order holds each time the node is
          // emitted.
          composer.X();
          if (composer.O) {
            composer.l(constructor);
          } else {
            composer.g0();
          }
          // The properties are written in a fixed order: measure policy, then local map, then the
          // composite key hash (only when needed), then the materialized modifier.
          U.d_2.T(composer, measurePolicy, F0.j.f);
          U.d_2.T(composer, localMap, F0.j.e);
          F0.h_2 setCompositeKeyHash = F0.j.g;
          // The key hash is written through m4.o_2.j only when the node is being created
          // (composer.O) or when the value in the slot differs from composer.P, so an unchanged
          // hash costs nothing.
          if (composer.O || !Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
            m4.o_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
          }
          U.d_2.T(composer, materialized, F0.j.d);
          C.V_2 rowScope = C.V_2.a;
          ((Function3) second).invoke(rowScope, composer, 6);
          composer.q(true);
        }
        return unit;
      }
      case 9: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
          composer.O();
        } else {
          // Passes first's j_2 and the content in second to R.i1_2.a with a zero flag.
          R.i1_2.a(((E1_2) first).j_2, (c0.b_2) (Function2) second, composer, 0);
        }
        return unit;
      }
      case 10: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
          composer.O();
        } else {
          // This cache is filled only while the slot is empty, with no change check, so the G0.Q_2
          // built from the first state object seen here is reused even if first later refers to
          // another state.
          Object cached = composer.J();
          if (cached == empty) {
            U.Y_2 state = (U.Y_2) first;
            cached = new G0.Q_2(state, 1);
            composer.d0(cached);
          }
          g0.q_2 layoutModifier = androidx.compose.ui.layout.a_2.d(modifier, (Function1) cached);
          // The measure policy comes from C.o_2.e with g0.b_2.s and false; the node then follows
          // the same emit sequence as case 8.
          D0.H_2 measurePolicy = C.o_2.e(g0.b_2.s, false);
          int compositeKeyHash = composer.P;
          U.j0_2 localMap = composer.m();
          g0.q_2 materialized = g0.a_2.d(composer, layoutModifier);
          F0.i constructor = F0.j.b;
          if (!(composer.a instanceof U.e_2)) {
            U.d_2.G();
            throw null;
          }
          composer.X();
          if (composer.O) {
            composer.l(constructor);
          } else {
            composer.g0();
          }
          U.d_2.T(composer, measurePolicy, F0.j.f);
          U.d_2.T(composer, localMap, F0.j.e);
          F0.h_2 setCompositeKeyHash = F0.j.g;
          if (composer.O || !Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
            m4.o_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
          }
          U.d_2.T(composer, materialized, F0.j.d);
          ((Function2) second).invoke(composer, 0);
          composer.q(true);
        }
        return unit;
      }
      case 11: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
          composer.O();
        } else {
          String text = (String) first;
          // The M0.l_2 wrapper is rebuilt whenever composer.f reports that the text changed, so
          // the semantics always use the current string.
          boolean changed = composer.f(text);
          Object cached = composer.J();
          if (changed || cached == empty) {
            cached = new M0.l_2(text, 3);
            composer.d0(cached);
          }
          // The cached function becomes the semantics block applied to the shared modifier, and
          // the resulting chain is what the node materializes.
          g0.q_2 semanticsModifier = M0.k_2.a(modifier, false, (Function1) cached);
          D0.H_2 measurePolicy = C.o_2.e(g0.b_2.s, false);
          int compositeKeyHash = composer.P;
          U.j0_2 localMap = composer.m();
          g0.q_2 materialized = g0.a_2.d(composer, semanticsModifier);
          F0.i constructor = F0.j.b;
          if (!(composer.a instanceof U.e_2)) {
            U.d_2.G();
            throw null;
          }
          composer.X();
          if (composer.O) {
            composer.l(constructor);
          } else {
            composer.g0();
          }
          U.d_2.T(composer, measurePolicy, F0.j.f);
          U.d_2.T(composer, localMap, F0.j.e);
          F0.h_2 setCompositeKeyHash = F0.j.g;
          if (composer.O || !Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
            m4.o_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
          }
          U.d_2.T(composer, materialized, F0.j.d);
          ((Function2) second).invoke(composer, 0);
          composer.q(true);
        }
        return unit;
      }
      case 12: {
        U.p_2 composer = (U.p_2) p1;
        // Delegates the whole body to first.a.g with second and the composer, after the usual
        // guard.
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
          composer.O();
        } else {
          ((U.U_2) first).a.g(second, composer, 0);
        }
        return unit;
      }
      case 13: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
          composer.O();
        } else {
          // The semantics use e1.b_2.x, and the cached e1.h_2 built from the popup layout becomes
          // a positioning callback; it is rebuilt when composer.h reports a different popupLayout.
          g0.q_2 semanticsModifier = M0.k_2.a(modifier, false, e1.b_2.x);
          e1.u_2 popupLayout = (e1.u_2) first;
          boolean changed = composer.h(popupLayout);
          Object cached = composer.J();
          if (changed || cached == empty) {
            cached = new e1.h_2(popupLayout, 1);
            composer.d0(cached);
          }
          g0.q_2 positionedModifier = androidx.compose.ui.layout.a_2.e(semanticsModifier, (Function1) cached);
          float alpha;
          // Keep the popup invisible until its position can be calculated
          if (popupLayout.getCanCalculatePosition()) {
            alpha = 1.0F;
          } else {
            alpha = 0.0F;
          }
          // The graphics layer is added only when alpha is not 1, so with a known position the
          // chain stays as positionedModifier; otherwise it carries alpha 0.
          g0.q_2 popupModifier = alpha != 1.0F
              ? androidx.compose.ui.graphics.a_2.b(positionedModifier, 0.0F, 0.0F, alpha, 0.0F, null, true, 126971)
              : positionedModifier;
          U.Y_2 contentState = (U.Y_2) (U.O0_2) second;
          // The popup content is wrapped from the state in second through c0.g_2.b, and it is
          // invoked as this node's children with flag 6.
          c0.b_2 content = c0.g_2.b(606497925, new e1.c_2(contentState, 2), composer);
          e1.e_2 measurePolicy = e1.e_2.c;
          int compositeKeyHash = composer.P;
          U.j0_2 localMap = composer.m();
          g0.q_2 materialized = g0.a_2.d(composer, popupModifier);
          F0.i constructor = F0.j.b;
          if (!(composer.a instanceof U.e_2)) {
            U.d_2.G();
            throw null;
          }
          composer.X();
          if (composer.O) {
            composer.l(constructor);
          } else {
            composer.g0();
          }
          U.d_2.T(composer, measurePolicy, F0.j.f);
          U.d_2.T(composer, localMap, F0.j.e);
          F0.h_2 setCompositeKeyHash = F0.j.g;
          if (composer.O || !Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
            m4.o_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
          }
          U.d_2.T(composer, materialized, F0.j.d);
          content.j(composer, 6);
          composer.q(true);
        }
        return unit;
      }
      case 14: {
        String path = (String) p1;
        String filename = (String) p2;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(filename, "filename");
        // The filename argument is null-checked and the path alone becomes the File that is
        // converted into a FileItem.
        File file = new File(path);
        ActivityUiHelper activity = (ActivityUiHelper) first;
        FileItem fileEntry = FileExtensions.toFileItem(activity, file);
        LinkedHashMap results = (LinkedHashMap) second;
        // Hands the item to handleFileItem with a FileOperationCallback that holds the activity
        // and the shared results map, plus the flag true.
        ActivityHelpers.handleFileItem(fileEntry, activity, new FileOperationCallback(activity, results, 0), true);
        return unit;
      }
      case 15: {
        U.p_2 composer = (U.p_2) p1;
        // From this case on the guard masks with 0xb instead of 3.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.y()) {
          composer.O();
        } else {
          composer.T(2107292558);
          LicenseActivity activity = (LicenseActivity) first;
          boolean changed = composer.f(activity);
          // The reference to finish() is built once and reused until composer.f reports a
          // different activity instance, so the back action always targets the current activity.
          Object finishReference = composer.J();
          if (changed || finishReference == empty) {
            finishReference = new G0.n_2(0, activity, LicenseActivity.class, "finish", "finish()V", 0, 9);
            composer.d0(finishReference);
          }
          FunctionReferenceImpl finishFunction = (FunctionReferenceImpl) finishReference;
          composer.q(false);
          Function0 onBack = (Function0) finishFunction;
          kotlinx.collections.immutable.ImmutableList licenses = (kotlinx.collections.immutable.ImmutableList) ((U.O0_2) second).getValue();
          composer.T(2107296024);
          LicenseActivity licenseActivity = (LicenseActivity) first;
          boolean activityChanged = composer.f(licenseActivity);
          // The launchViewIntent reference is bound to the same activity and cached under the same
          // rule as the finish reference; each is wrapped in its own T/q group.
          Object launchReference = composer.J();
          if (activityChanged || launchReference == empty) {
            launchReference = new G0.o_2(1, licenseActivity, ActivityHelpers.class, "launchViewIntent",
                "launchViewIntent(Landroid/app/Activity;I)V", 1, 6);
            composer.d0(launchReference);
          }
          FunctionReferenceImpl launchFunction = (FunctionReferenceImpl) launchReference;
          composer.q(false);
          // The back action, the license list read from the state in second and the launch
          // function are passed together to x0.c_2.d.
          x0.c_2.d(onBack, licenses, (Function1) launchFunction, composer, 0);
        }
        return unit;
      }
      case 16: {
        View view = (View) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(view, "itemView");
        TextView textView = (MyTextView) view;
        TextItemsAdapter adapter = (TextItemsAdapter) first;
        textView.setText((String) second);
        textView.setTextColor(adapter.textColor);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the adapter's fontSize is taken as pixels, not
        // scaled sp.
        textView.setTextSize(0, adapter.fontSize);
        return unit;
      }
      case 17: {
        View view = (View) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(view, "itemView");
        FileItemBinding binding = FileItemBinding.bind(view);
        FileItemsAdapter adapter = (FileItemsAdapter) first;
        FileItem fileEntry = (FileItem) second;
        String name = fileEntry.name;
        TextView itemName = (MyTextView) binding.itemName;
        itemName.setText(name);
        itemName.setTextColor(adapter.textColor);
        float fontSize = adapter.fontSize;
        itemName.setTextSize(0, fontSize);
        int textColor = adapter.textColor;
        TextView itemDetails = (MyTextView) binding.itemDetails;
        itemDetails.setTextColor(textColor);
        itemDetails.setTextSize(0, fontSize);
        // The same binding code runs for directories and files; only icon and detail text differ,
        // and name colour and size are always set.
        boolean isDirectory = fileEntry.isDirectory;
        ActivityUiHelper activity = adapter.activity;
        ImageView itemIcon = (ImageView) binding.itemIcon;
        if (isDirectory) {
          Drawable folderDrawable = adapter.folderDrawable;
          if (folderDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderDrawable");
            throw null;
          }
          itemIcon.setImageDrawable(folderDrawable);
          Resources resources = activity.getResources();
          int childCount = fileEntry.childCount;
          // childCount is passed both as the quantity that selects the plural form and as the
          // format argument, so 1 and 3 children can use different wording.
          String quantityString = resources.getQuantityString(2131820568, childCount, new Object[]{childCount});
          Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
          itemDetails.setText(quantityString);
        } else {
          itemDetails.setText(U5.a_2.v(fileEntry.size));
          HashMap fileDrawables = adapter.fileDrawables;
          String fileName = fileEntry.name;
          // With no dot the default is the whole name, so "README" is looked up as "readme";
          // "photo.JPG" becomes "jpg" after lower-casing.
          String extension = StringsKt.substringAfterLast(fileName, ".", fileName);
          Locale locale = Locale.getDefault();
          Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
          String lowerCaseExtension = extension.toLowerCase(locale);
          Intrinsics.checkNotNullExpressionValue(lowerCaseExtension, "toLowerCase(...)");
          // An extension missing from fileDrawables falls back to the adapter's generic
          // fileDrawable, and throws if that has not been set.
          Object placeholder = fileDrawables.get(lowerCaseExtension);
          if (placeholder == null) {
            placeholder = adapter.fileDrawable;
            if (placeholder == null) {
              Intrinsics.throwUninitializedPropertyAccessException("fileDrawable");
              throw null;
            }
          }
          Drawable drawable = (Drawable) placeholder;
          RequestOptions baseOptions = new RequestOptions();
          long storedModified = fileEntry.lastModified;
          String path = fileEntry.path;
          // A stored value of 0 or 1 counts as unknown and is replaced by the on-disk time;
          // File.lastModified returns 0 when the file does not exist.
          long lastModified = storedModified <= 1L ? new File(path).lastModified() : storedModified;
          // The signature changes whenever the file is modified, so cached thumbnails get refreshed
          String signatureKey = path + "-" + lastModified + "-" + fileEntry.size;
          // Example: path "/x/a.png", modified 5000, size 42 gives the key "/x/a.png-5000-42";
          // only the transformed resource is kept in the disk cache.
          RequestOptions signedOptions = baseOptions.signature(new ObjectKey(signatureKey)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
          RequestOptions errorOptions = signedOptions.centerCrop().error(drawable);
          Intrinsics.checkNotNullExpressionValue(errorOptions, "error(...)");
          RequestOptions options = errorOptions;
          Object itemToLoad;
          // An APK whose archive can be parsed is shown by its own app icon; an archive that
          // cannot be parsed falls back to loading the path itself.
          if (StringsKt.endsWith(fileName, ".apk", true)) {
            View root = (RelativeLayout) binding.root;
            PackageInfo packageArchiveInfo = root.getContext().getPackageManager()
                .getPackageArchiveInfo(path, 1);
            if (packageArchiveInfo != null) {
              ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
              if (applicationInfo != null) {
                // Pointing sourceDir and publicSourceDir at the archive lets loadIcon read the
                // icon from the file, which is not installed.
                applicationInfo.sourceDir = path;
              }
              if (applicationInfo != null) {
                applicationInfo.publicSourceDir = path;
              }
              if (applicationInfo != null) {
                itemToLoad = applicationInfo.loadIcon(root.getContext().getPackageManager());
              } else {
                itemToLoad = null;
              }
              // When there is no icon, an empty string is loaded, so Glide's error drawable, the
              // extension placeholder, appears.
              if (itemToLoad == null) {
                itemToLoad = "";
              }
            } else {
              itemToLoad = path;
            }
          } else {
            itemToLoad = path;
          }
          // Glide.with rejects a destroyed activity, so no load is started while the activity is
          // finishing or destroyed, and the icon keeps whatever it showed before.
          if (!activity.isDestroyed() && !activity.isFinishing()) {
            // A restricted path is always swapped for its content URI; the external-path rewrite
            // is tried only for string sources and only when checkExternalPaths is set.
            if (StorageHelpers.isRestrictedPath(activity, path)) {
              itemToLoad = StorageHelpers.getRestrictedPathUri(activity, path);
            } else if (adapter.checkExternalPaths && itemToLoad instanceof String) {
              String stringPath = (String) itemToLoad;
              if (StorageHelpers.isExternalStoragePath(activity, stringPath)) {
                itemToLoad = PathStrings.getExternalPublicPath(activity, stringPath);
              }
            }
            // Vector images are loaded with the base options only, with no cross-fade and no
            // rounded-corner transform.
            if (PathStrings.isVectorImagePath(itemToLoad.toString())) {
              Glide.with(activity).load(itemToLoad).apply(options).into(itemIcon);
            } else {
              // Raster images get a cross-fade and are center-cropped and rounded by the adapter's
              // cornerRadius.
              RequestBuilder<Drawable> request = Glide.with(activity).as(Drawable.class).load(itemToLoad)
                  .transition(DrawableTransitionOptions.withCrossFade()).apply(options);
              CenterCrop centerCrop = new CenterCrop();
              int cornerRadius = adapter.cornerRadius;
              request.transform(centerCrop, new RoundedCorners(cornerRadius)).into(itemIcon);
            }
          }
        }
        return unit;
      }
      case 18: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.y()) {
          composer.O();
        } else {
          // Shows first's icon with second as its description, passing null and 0L for the
          // remaining parameters.
          R.e0_2.b(((ActionItem) first).icon, (String) second, null, 0L, composer, 0, 12);
        }
        return unit;
      }
      case 19: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.y()) {
          composer.O();
        } else {
          composer.T(-1314583022);
          Function1 onClick = (Function1) first;
          // The F0.d0_2 wrapper around onClick is rebuilt only when composer.f reports a different
          // function.
          boolean changed = composer.f(onClick);
          Object cached = composer.J();
          if (changed || cached == empty) {
            cached = new F0.d0_2(1, onClick);
            composer.d0(cached);
          }
          Function0 clickAction = (Function0) cached;
          composer.q(false);
          composer.T(-1314581245);
          n0.u_2 tint = (n0.u_2) second;
          // A null tint in second falls back to the color read from the composer through R.U_2.a;
          // otherwise the tint's own color is used.
          long color = tint == null ? ((n0.u_2) composer.k(R.U_2.a)).a : tint.a;
          composer.q(false);
          z7.a_2.a(clickAction, null, null, color, MenuContent.iconContent, composer, 24576);
        }
        return unit;
      }
      case 20: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.y()) {
          composer.O();
        } else {
          // Resolves the text resource through o0 and applies second as the modifier through
          // c_2.a.d.
          R.i1_2.b(com.bumptech.glide.d_2.o0(((TextItem) first).textId, composer),
              androidx.compose.foundation.layout.c_2.a.d((g0.q_2) second), 0L, 0L, null, null, null, 0L,
              null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        }
        return unit;
      }
      case 21: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.y()) {
          composer.O();
        } else {
          ClickableTextItem item = (ClickableTextItem) first;
          String text = com.bumptech.glide.d_2.o0(item.textId, composer);
          composer.T(-2034682717);
          Function1 onClick = (Function1) second;
          // The non-short-circuit | makes both composer.f calls run on every pass, so the cache is
          // rebuilt when either onClick or item changes.
          boolean changed = composer.f(onClick) | composer.f(item);
          Object cached = composer.J();
          if (changed || cached == empty) {
            cached = new ItemClickAction(onClick, 26, item);
            composer.d0(cached);
          }
          Function0 clickAction = (Function0) cached;
          composer.q(false);
          R.i1_2.b(text, androidx.compose.foundation.a_2.d(modifier, false, null, clickAction, 7), 0L, 0L, null,
              null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        }
        return unit;
      }
      case 22: {
        Integer[] indexes = new Integer[2];
        TextContent firstNumber = (TextContent) p1;
        TextContent secondNumber = (TextContent) p2;
        Intrinsics.checkNotNullParameter(firstNumber, "bNumber1");
        Intrinsics.checkNotNullParameter(secondNumber, "bNumber2");
        kotlinx.collections.immutable.ImmutableList numbers = (kotlinx.collections.immutable.ImmutableList) first;
        // indexOf returns -1 for an item not in the list; the minimum would then be -1, and
        // subList would throw IndexOutOfBoundsException.
        indexes[0] = numbers.indexOf(firstNumber);
        indexes[1] = numbers.indexOf(secondNumber);
        List indexList = CollectionsKt.listOf(indexes);
        U.Y_2 selectedState = (U.Y_2) second;
        Set selected = (Set) selectedState.getValue();
        // The minimum index becomes the start of the range; the two items may be passed in either
        // order.
        Comparable minIndex = CollectionsKt.minOrNull((Iterable<Comparable>) indexList);
        Intrinsics.checkNotNull(minIndex);
        int startIndex = ((Number) minIndex).intValue();
        // Find the larger of the two indexes
        Iterator iterator = indexList.iterator();
        if (iterator.hasNext()) {
          comparable = (Comparable) iterator.next();
          while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            if (comparable.compareTo(next) < 0) {
              comparable = next;
            }
          }
        }
        Intrinsics.checkNotNull(comparable);
        // The end is exclusive, hence +1. Example: indexes 5 and 2 give subList(2, 6), which
        // covers four items whose ids are collected.
        kotlinx.collections.immutable.ImmutableList range = numbers.subList(startIndex, ((Number) comparable).intValue() + 1);
        int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
        ArrayList ids = new ArrayList<>(capacity);
        B1.e0_2 rangeIterator = new B1.e0_2(1, range);
        while (rangeIterator.hasNext()) {
          ids.add(Long.valueOf(((TextContent) rangeIterator.next()).id));
        }
        // plus returns a new set, so existing selections are kept, repeated ids collapse, and the
        // state receives a new value instead of being mutated in place.
        selectedState.setValue(SetsKt.plus(selected, ids));
        return unit;
      }
      case 23: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.y()) {
          composer.O();
        } else {
          ((Function2) first).invoke(composer, 0);
          // The content in first always runs; the system bars are applied only outside the layout
          // editor's edit mode.
          if (!((View) second).isInEditMode()) {
            ThemeHelpers.applySystemBars(0, composer);
          }
        }
        return unit;
      }
      // Builds a text field with a focus modifier from first and its value taken from the text
      // state in second.
      default: {
        U.p_2 composer = (U.p_2) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.y()) {
          composer.O();
        } else {
          g0.q_2 focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.a,
              (l0.n_2) first);
          U.Y_2 textState = (U.Y_2) second;
          U0.y_2 value = (U0.y_2) textState.getValue();
          I.U_2 keyboardOptions = new I.U_2(7, 123);
          A2.b_2 visualTransformation = U0.F_2.a;
          composer.T(-451569822);
          // The value-change callback is created once per slot and writes back into the same
          // textState, so the field's value and the state stay linked.
          Object cached = composer.J();
          if (cached == empty) {
            cached = new G0.Q_2(textState, 3);
            composer.d0(cached);
          }
          Function1 onValueChange = (Function1) cached;
          composer.q(false);
          // The label and supporting text come from SearchFieldContent, and the keyboard options
          // and visual transformation are fixed values built above.
          R.H0.a(value, onValueChange, focusModifier, false, false, null, SearchFieldContent.label, null, null, null,
              null, null, SearchFieldContent.supportingText, false, visualTransformation, keyboardOptions, null,
              false, 0, 0, null, null, null, composer, 1572912, 221568, 0);
        }
        return unit;
      }
    }
  }
}
