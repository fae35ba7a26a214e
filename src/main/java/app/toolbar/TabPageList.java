/*
 * Composes one row of the page list for a given index. It looks up the page, checks whether the
 * page's id is in the shared visibleKeys set, builds a modifier chain and passes it to z7.a_2.j
 * with the page and the two appear and disappear callbacks. The chain is an item-placement
 * animation with cached semantics. Gesture handling is added only when z7.a_2.h reports false for
 * isVisibleState, and a click modifier for toggle and range selection only when that state's value
 * is true. Each cached lambda is replaced through g.d0 only when its g.f guard flags are true or
 * g.J returned U.l_2.a.
 */
package app.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import U.O0_2;
import U.Q_2;
import U.Y_2;
import U.e0_2;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

import x.M_2;
import x.l0_2;

public final class TabPageList extends Lambda implements Function4 {
    public final List $pages;
    public final Function1 $onDisappear;
    public final Function1 $onMove;
    public final Y_2 $placementState;
    public final Function1 $onAppear;
    public final O0_2 $isVisibleState;
    public final kotlinx.collections.immutable.ImmutableList $keyProvider;
    public final Y_2 $visibleKeys;
    public final Y_2 $extraState;
    public final v0.a_2 $scopeHolder;
    public final e0_2 $itemModifier;

    /**
     * LazyPagesBuilder fills these parameters in this order: its itemsState becomes visibleKeys,
     * onItemClick becomes onAppear, onItemLongClick becomes onDisappear, holderState becomes
     * isVisibleState, onRefresh becomes onMove, countState becomes placementState, modifierFactory
     * becomes itemModifier, keyState becomes extraState, and contentState becomes scopeHolder.
     */
    public TabPageList(
            List list,
            Y_2 visibleKeys,
            Function1 onAppear,
            Function1 onDisappear,
            O0_2 isVisibleState,
            kotlinx.collections.immutable.ImmutableList keyProvider,
            Function1 onMove,
            Y_2 placementState,
            e0_2 itemModifier,
            Y_2 extraState,
            v0.a_2 scopeHolder) {
        // Arity 4 covers the item scope, the index, the composer and the changed flags.
        super(4);
        this.$pages = list;
        this.$visibleKeys = visibleKeys;
        this.$onAppear = onAppear;
        this.$onDisappear = onDisappear;
        this.$isVisibleState = isVisibleState;
        this.$keyProvider = keyProvider;
        this.$onMove = onMove;
        this.$placementState = placementState;
        this.$itemModifier = itemModifier;
        this.$extraState = extraState;
        this.$scopeHolder = scopeHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        D.c_2 itemScope = (D.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        U.p_2 g = (U.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // The low slot only gets its own bit when the caller left it at zero: g.f on the scope
        // adds 4 if true, otherwise 2.
        if ((changed & 6) == 0) {
            dirty = (g.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Nothing changed and the composer allows skipping
        if ((((changed & 0x30) == 0 ? dirty | (g.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && g.y()) {
            g.O();
        } else {
            // The index must be below the list size, or List.get throws IndexOutOfBoundsException;
            // the element must be a models.TextContent or the cast fails.
            models.TextContent b = (models.TextContent) this.$pages.get(index);
            // Each g.T in this method is matched by a later g.q(false) in reverse order, and this
            // one and the next two stay open until the modifier chain and the row are built. An
            // early return between them would leave them unmatched.
            g.T(-20244197);
            Y_2 visibleKeys = this.$visibleKeys;
            // isContains is computed once per call and reused both as a guard for the toggle
            // lambda and as the flag passed to z7.a_2.j.
            boolean isContains = ((Set) visibleKeys.getValue()).contains(b.id);
            g.T(-1386082076);
            g.T(-1386108850);
            g0.q_2 modifier = g0.n_2.b;
            // All three specs pass 400.0F; only the placement spec also gets an a1.h_2 built from
            // x0.c_2.b(1, 1), while the two fade specs pass null.
            M_2 fadeInSpec = x.e_2.h(400.0F, null, 5);
            Map visibilityThresholds = l0_2.a;
            long offsetThreshold = x0.c_2.b(1, 1);
            M_2 placementSpec = x.e_2.h(400.0F, new a1.h_2(offsetThreshold), 1);
            M_2 fadeOutSpec = x.e_2.h(400.0F, null, 5);
            LazyLayoutAnimateItemElement tmp19_modifier = new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);

            g.T(-1386122467);
            boolean semanticsChanged = g.f(visibleKeys) | g.f(b);
            Object semanticsBlock = g.J();
            Q_2 empty = U.l_2.a;
            O0_2 isVisibleState = this.$isVisibleState;
            // The semantics lambda is guarded on visibleKeys and the page, so a different page
            // object or state holder rebuilds it with the current isVisibleState.
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new RowSelectionSemantics(isVisibleState, visibleKeys, b, 28);
                g.d0(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            g.q(false);
            // Semantics are attached to the animation element rather than to the plain base
            // modifier, so the animation always comes first in the chain.
            g0.q_2 semanticsModifier = M0.k_2.a(tmp19_modifier, false, semanticsProperties);

            boolean notSelecting = !z7.a_2.h(isVisibleState);
            kotlinx.collections.immutable.ImmutableList keyProvider = this.$keyProvider;
            g0.q_2 gestureModifier;
            if (notSelecting) {
                g.T(-1054106446);
                boolean longPressChanged = g.f(b) | g.f(keyProvider) | g.f(visibleKeys);
                Object longPressAction = g.J();
                if (longPressChanged || longPressAction == empty) {
                    // RowLongPress receives placementState and itemModifier, which carry
                    // LazyPagesBuilder's countState and modifierFactory under these names.
                    longPressAction = new RowLongPress(b, this.$placementState, this.$itemModifier, this.$keyProvider, this.$visibleKeys, 6);
                    g.d0(longPressAction);
                }
                Function0 onLongPress = (Function0) longPressAction;
                g.q(false);

                g.T(-1054090523);
                Function1 onMove = this.$onMove;
                boolean tapChanged = g.f(onMove) | g.f(b);
                Object tapAction = g.J();
                if (tapChanged || tapAction == empty) {
                    tapAction = new PageAction(onMove, b, 2);
                    g.d0(tapAction);
                }
                Function0 onTap = (Function0) tapAction;
                g.q(false);
                // Both gesture lambdas go into a single y.w_2, which wraps the plain base
                // modifier, not the animated one.
                gestureModifier = g0.a_2.b(modifier, new y.w_2(true, null, null, null, onLongPress, null, onTap));
            } else {
                // In this branch neither gesture lambda is built or cached, so the g.T groups
                // inside the if branch are skipped as well.
                gestureModifier = modifier;
            }
            g0.q_2 itemModifier = semanticsModifier.d(gestureModifier);
            g.q(false);

            // The state's value is unboxed directly, so a null value here throws
            // NullPointerException.
            if ((Boolean) isVisibleState.getValue()) {
                B.k_2 interactionSource = a.a_2.y0(g);
                // The click is enabled only while extraState's value is false.
                boolean enabled = !(Boolean) this.$extraState.getValue();
                v0.a_2 scopeHolder = this.$scopeHolder;
                // RangeSelectAction is built again on every pass through this branch rather than
                // cached, and it captures the current index.
                RangeSelectAction clickAction = new RangeSelectAction(keyProvider, index, scopeHolder, visibleKeys);
                g.T(-1054020200);
                // isContains is part of the guard, so selecting or deselecting this row rebuilds
                // the toggle lambda with the new flag.
                boolean toggleChanged = g.g(isContains) | g.f(visibleKeys) | g.f(b);
                Object toggleAction = g.J();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new ToggleSelectionClick(2, visibleKeys, b, isContains);
                    g.d0(toggleAction);
                }
                Function0 onToggle = (Function0) toggleAction;
                g.q(false);
                // modifier is reassigned only here; when the state is false, it keeps the plain
                // g0.n_2.b value.
                modifier = androidx.compose.foundation.a_2.f(modifier, interactionSource, null, enabled, null, clickAction, onToggle, 184);
            }
            // Final order: animation with semantics, then the gestures, then the selection click.
            g0.q_2 finalModifier = itemModifier.d(modifier);
            g.q(false);
            z7.a_2.j(finalModifier, b, this.$onAppear, this.$onDisappear, isContains, g, 0);
            g.q(false);
        }
        return Unit.INSTANCE;
    }
}
