/*
 * Renders the animated toolbar region's content for one Boolean target value. When the target is
 * true and the item list is non-null, it shows a selection bar with the selected count, the total
 * count and three cached actions. Otherwise it forwards every captured value, in constructor
 * order, to z7.a_2.n. ToolbarBar fills the constructor, and several field names do not match what
 * it passes in, so follow the argument positions rather than the names.
 */
package app.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import R.K0_2;

import U.Y_2;

import java.util.Collection;

public final class ToolbarContent extends Lambda implements Function3 {
    public final K0_2 $modifier;
    public final B.k_2 $navigationInteractionSource;
    public final kotlinx.collections.immutable.ImmutableList $holderState;
    public final int $index;
    public final float $itemFraction;
    public final boolean $selected;
    public final Function1 $onSelect;
    public final Y_2 $countState;
    public final Function0 $labelProvider;
    public final Function1 $onLongPress;
    public final long $animationDuration;
    public final Function0 $contentFactory;
    public final long $delayMillis;
    public final boolean $enabled;
    public final Function0 $onTap;
    public final Function0 $onEnter;
    public final Function0 $onExit;

    public ToolbarContent(
            kotlinx.collections.immutable.ImmutableList holderState,
            Y_2 countState,
            Function0 labelProvider,
            Function1 onSelect,
            Function1 onLongPress,
            long animationDuration,
            B.k_2 navigationInteractionSource,
            Function0 contentFactory,
            K0_2 modifier,
            int index,
            float itemFraction,
            long delayMillis,
            boolean enabled,
            boolean selected,
            Function0 onTap,
            Function0 onEnter,
            Function0 onExit) {
        // Arity 3 covers the selection flag, the composer and the changed flags.
        super(3);
        this.$holderState = holderState;
        this.$countState = countState;
        this.$labelProvider = labelProvider;
        this.$onSelect = onSelect;
        this.$onLongPress = onLongPress;
        this.$animationDuration = animationDuration;
        this.$navigationInteractionSource = navigationInteractionSource;
        this.$contentFactory = contentFactory;
        this.$modifier = modifier;
        this.$index = index;
        this.$itemFraction = itemFraction;
        this.$delayMillis = delayMillis;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onTap = onTap;
        this.$onEnter = onEnter;
        this.$onExit = onExit;
    }

    @Override
    public final Object invoke(Object selectionArg, Object composerArg, Object changedArg) {
        boolean selectionMode = (Boolean) selectionArg;
        U.p_2 composable = (U.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Only when the caller left bits 1 to 3 at zero does the flag's own comparison add 4 or 2.
        if ((changed & 0x0E) == 0) {
            changed |= composable.g(selectionMode) ? 4 : 2;
        }

        // Nothing changed and the composer allows skipping
        if ((changed & 0x5B) == 0x12 && composable.y()) {
            composable.O();
            return Unit.INSTANCE;
        }

        kotlinx.collections.immutable.ImmutableList items = this.$holderState;
        // With selection on but a null list, the else branch runs and shows the normal content.
        if (selectionMode && items != null) {
            composable.T(-25853400);
            Y_2 selectedState = this.$countState;
            // The selected count comes from the state value as a Collection and the total from the
            // list; the two counts are not checked against each other.
            int selectedCount = ((Collection) selectedState.getValue()).size();
            int totalCount = items.size();

            composable.T(-1386298767);
            Function1 onSelect = this.$onSelect;
            boolean changedSelect = composable.f(onSelect);
            boolean changedHolderState = composable.f(items);
            boolean changedCountState = composable.f(selectedState);

            Object rememberedUpdatedState = composable.J();
            // The copy action is rebuilt when onSelect, the list or the selected state holder
            // differs, or when nothing is stored yet.
            if (changedSelect || changedHolderState || changedCountState || rememberedUpdatedState == U.l_2.a) {
                rememberedUpdatedState = new CopySelectedAction(onSelect, items, this.$labelProvider, selectedState, 7);
                composable.d0(rememberedUpdatedState);
            }
            composable.q(false);

            composable.T(-1386290867);
            Function1 onLongPress = this.$onLongPress;
            boolean changedSelect2 = composable.f(onLongPress);
            boolean changedCountState2 = composable.f(selectedState);

            Object rememberedUpdatedState2 = composable.J();
            // The long-press action is guarded only on its callback and the selected state; the
            // item list is not one of its inputs.
            if (changedSelect2 || changedCountState2 || rememberedUpdatedState2 == U.l_2.a) {
                rememberedUpdatedState2 = new A.l_2(onLongPress, selectedState, this.$labelProvider, 25);
                composable.d0(rememberedUpdatedState2);
            }
            composable.q(false);

            composable.T(-1386284999);
            boolean changedCountState3 = composable.f(selectedState);
            boolean changedHolderState2 = composable.f(items);

            Object rememberedUpdatedState3 = composable.J();
            if (changedCountState3 || changedHolderState2 || rememberedUpdatedState3 == U.l_2.a) {
                // The select-all action is guarded on the selected state and the list, because it
                // gets both.
                rememberedUpdatedState3 = new SelectAllAction(selectedState, 27, items);
                composable.d0(rememberedUpdatedState3);
            }
            composable.q(false);

            // The three actions are passed in order: copy, long-press, then select-all, with a
            // null first argument and flag value 3072.
            z7.a_2.i(null, selectedCount, totalCount, this.$labelProvider, (Function0) rememberedUpdatedState,
                    (Function0) rememberedUpdatedState2, (Function0) rememberedUpdatedState3, composable, 3072);
            composable.q(false);
        } else {
            composable.T(-24965529);
            // From ToolbarBar these values are, in order: container colour, interaction source,
            // content, colours, index, fraction, content colour, isFirst, compact, then the
            // leading, trailing and bottom lambdas.
            z7.a_2.n(this.$animationDuration, this.$navigationInteractionSource, this.$contentFactory, this.$modifier, this.$index, this.$itemFraction, this.$delayMillis, this.$enabled, this.$selected, this.$onTap, this.$onEnter, this.$onExit, composable, 0, 0);
            composable.q(false);
        }
        return Unit.INSTANCE;
    }
}
