/*
 * Composes a toolbar inside a layout node: an animated region that switches content on selection
 * state, then two labelled icon buttons and a trailing U5.a_2.c element. invoke unboxes its eight
 * arguments and delegates to e. e computes change flags, sets up the node, and passes
 * z7.a_2.h($source) as the target value to com.bumptech.glide.c_2.b, with ToolbarContent as the
 * content for each target. Both button labels depend on $selected; the first button is enabled by
 * $enabled and calls $onOpen, while the second is enabled by $isLast and calls $onClose.
 */
package app.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import R.K0_2;

import U.O0_2;
import U.Y_2;
import U.j0_2;

import x.f0_2;

public final class ToolbarBar extends Lambda implements Function8 {
    public final Function0 $content;
    public final boolean $showLabel;
    public final Function1 $onOpen;
    public final O0_2 $source;
    public final boolean $enabled;
    public final boolean $compact;
    public final Y_2 $itemState;
    public final Function1 $onClose;
    public final kotlinx.collections.immutable.ImmutableList $holderState;
    public final boolean $selected;
    public final Function0 $bottomContent;
    public final Function1 $iconFactory;
    public final Function0 $labelFactory;
    public final Function1 $badgeContent;
    public final boolean $isFirst;
    public final boolean $isLast;
    public final Function0 $leadingContent;
    public final Function0 $trailingContent;

    /**
     * The three k6.z_2 parameters and the ListCallback are stored as plain Function1 fields;
     * nothing here depends on the narrower types.
     */
    public ToolbarBar(
            boolean selected,
            boolean enabled,
            boolean showLabel,
            k6.z_2 onOpen,
            boolean isLast,
            k6.z_2 onClose,
            O0_2 source,
            kotlinx.collections.immutable.ImmutableList holderState,
            Y_2 itemState,
            Function0 labelFactory,
            k6.z_2 iconFactory,
            ListCallback badgeContent,
            Function0 content,
            boolean isFirst,
            boolean compact,
            Function0 leadingContent,
            Function0 trailingContent,
            Function0 bottomContent) {
        // Arity 8 matches invoke: container colour, interaction source, colours, index, fraction,
        // content colour, composer and changed flags.
        super(8);
        this.$selected = selected;
        this.$enabled = enabled;
        this.$showLabel = showLabel;
        this.$onOpen = onOpen;
        this.$isLast = isLast;
        this.$onClose = onClose;
        this.$source = source;
        this.$holderState = holderState;
        this.$itemState = itemState;
        this.$labelFactory = labelFactory;
        this.$iconFactory = iconFactory;
        this.$badgeContent = badgeContent;
        this.$content = content;
        this.$isFirst = isFirst;
        this.$compact = compact;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object containerColor, Object interactionSourceArg, Object colorsArg, Object indexArg,
            Object fractionArg, Object contentColor, Object composerArg, Object changedArg) {
        // indexArg and fractionArg are cast to Integer and Float and unboxed in e, so null for
        // either one throws NullPointerException there.
        return e((n0.u_2) containerColor, interactionSourceArg, colorsArg, (Integer) indexArg, (Float) fractionArg,
                (n0.u_2) contentColor, composerArg, (Integer) changedArg);
    }

    public final Object e(n0.u_2 containerColor, Object interactionSourceArg, Object colorsArg, Integer indexArg,
            Float fractionArg, n0.u_2 contentColor, Object composerArg, Integer changedArg) {
        B.k_2 navigationInteractionSource = (B.k_2) interactionSourceArg;
        K0_2 colors = (K0_2) colorsArg;
        int index = indexArg.intValue();
        float fraction = fractionArg.floatValue();
        U.p_2 composable = (U.p_2) composerArg;
        int changed = changedArg.intValue();
        // Only the interaction source is null-checked by name; the other arguments are cast
        // without a check.
        Intrinsics.checkNotNullParameter(navigationInteractionSource, "navigationInteractionSource");
        long containerColorValue = containerColor.a;
        int dirty;
        // Each argument owns a three-bit slot in changed (0xe, 0x70, 0x380, 0x1c00, 0xe000,
        // 0x70000), and a slot is filled from the composer's comparison only when the caller left
        // it at zero.
        if ((changed & 0xe) == 0) {
            dirty = (composable.e(containerColorValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composable.f(navigationInteractionSource) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composable.f(colors) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composable.d(index) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composable.c(fraction) ? 16384 : 8192;
        }
        int contentColorBits = changed & 0x70000;
        long contentColorValue = contentColor.a;
        // Nothing changed and the composer allows skipping
        if ((0x2db6db & (contentColorBits == 0 ? dirty | (composable.e(contentColorValue) ? 131072 : 65536) : dirty)) == 599186
                && composable.y()) {
            composable.O();
        } else {
            g0.n_2 modifier = g0.n_2.b;
            // The measure policy, key hash, local map and materialized modifier are all read
            // before the node is started, in this order.
            C.t_2 measurePolicy = C.r_2.a(C.j.c, composable, 0);
            int compositeKeyHash = composable.P;
            j0_2 localMap = composable.m();
            g0.q_2 materialized = g0.a_2.d(composable, modifier);
            F0.i nodeFactory = F0.j.b;
            // A composer whose first field is not a U.e_2 stops the call here, so nothing after
            // this line runs for it.
            if (!(composable.a instanceof U.e_2)) {
                U.d_2.G();
                throw null;
            }
            composable.X();
            // composable.O chooses between creating the node with nodeFactory and the g0 path. The
            // same flag forces the key hash to be written again below.
            if (composable.O) {
                composable.l(nodeFactory);
            } else {
                composable.g0();
            }
            U.d_2.T(composable, measurePolicy, F0.j.f);
            U.d_2.T(composable, localMap, F0.j.e);
            F0.h_2 setCompositeKeyHash = F0.j.g;
            // The hash is written again when O is set or when the value from J differs from the
            // current compositeKeyHash.
            if (composable.O || !Intrinsics.areEqual(composable.J(), compositeKeyHash)) {
                m4.o_2.j(compositeKeyHash, composable, compositeKeyHash, setCompositeKeyHash);
            }
            U.d_2.T(composable, materialized, F0.j.d);

            // Selection mode is recomputed from $source on each pass and boxed as the Boolean
            // target that ToolbarContent receives.
            boolean selectionMode = z7.a_2.h(this.$source);
            f0_2 transitionSpec = x.e_2.i(0, 0, x.A_2.c, 3);
            Boolean targetState = selectionMode;
            // The argument order matters: containerColorValue lands in ToolbarContent's
            // $animationDuration field and contentColorValue in $delayMillis, and both are passed
            // on from there unchanged.
            ToolbarContent innerSourceContent = new ToolbarContent(
                    this.$holderState,
                    this.$itemState,
                    this.$labelFactory,
                    this.$iconFactory,
                    this.$badgeContent,
                    containerColorValue,
                    navigationInteractionSource,
                    this.$content,
                    colors,
                    index,
                    fraction,
                    contentColorValue,
                    this.$isFirst,
                    this.$compact,
                    this.$leadingContent,
                    this.$trailingContent,
                    this.$bottomContent
            );
            // The flag value 27648 and the label "toolbar-anim" go with this call; the content
            // lambda is built through c0.g_2.b with its own fixed key.
            com.bumptech.glide.c_2.b(targetState, null, transitionSpec, "toolbar-anim", c0.g_2.b(-69595058, innerSourceContent, composable), composable, 27648);

            boolean selected = this.$selected;
            String firstLabel;
            // $selected picks one of two string resources for each button, and each branch opens
            // its own g.T group, which the shared q(false) after the if closes.
            if (selected) {
                composable.T(-630973741);
                firstLabel = com.bumptech.glide.d_2.o0(2131951799, composable);
            } else {
                composable.T(-630971978);
                firstLabel = com.bumptech.glide.d_2.o0(2131951800, composable);
            }
            composable.q(false);
            g0.q_2 firstModifier = com.bumptech.glide.d_2.q0(composable, modifier);
            t0.g_2 firstIcon = d7.e_2.e0(2131231110, composable);
            // Both buttons pass 0.8F and the same flag 805306368, so changing one style value
            // means editing both calls.
            a.a_2.f(firstModifier, firstLabel, null, this.$enabled, false, this.$showLabel, firstIcon, this.$onOpen, null, 0.8F, composable, 805306368);

            String secondLabel;
            if (selected) {
                composable.T(-630955214);
                secondLabel = com.bumptech.glide.d_2.o0(2131951795, composable);
            } else {
                composable.T(-630953483);
                secondLabel = com.bumptech.glide.d_2.o0(2131951796, composable);
            }
            composable.q(false);
            g0.q_2 secondModifier = com.bumptech.glide.d_2.q0(composable, modifier);
            t0.g_2 secondIcon = d7.e_2.e0(2131231140, composable);
            // This button's enabled argument is $isLast, not $enabled, so it can be disabled while
            // the first button is active.
            a.a_2.f(secondModifier, secondLabel, null, this.$isLast, false, this.$showLabel, secondIcon, this.$onClose, null, 0.8F, composable, 805306368);

            U5.a_2.c(com.bumptech.glide.d_2.q0(composable, modifier), 0L, 0.0F, composable, 0, 6);
            // This is the only q call in e that passes true, and it comes after every child of the
            // node has been emitted.
            composable.q(true);
        }
        return Unit.INSTANCE;
    }
}
