package app.toolbar;


import java.util.List;
import java.util.Set;

import app.compose.lambdas.ComposeBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import models.TextContent;

/**
 * A long click on a blocked number while numbers are selected: after a haptic tick, selects every
 * number between the last selected one and this one (ComposeBlock 22); with no selected number
 * left in the list, only this one.
 */
public final class RangeSelectAction implements Function0 {
    public final List numbers;
    public final int index;
    public final v0.a_2 haptics;
    public final U.Y_2 selectedIds;

    public RangeSelectAction(List numbers, int index, v0.a_2 haptics, U.Y_2 selectedIds) {
        this.numbers = numbers;
        this.index = index;
        this.haptics = haptics;
        this.selectedIds = selectedIds;
    }

    @Override
    public Object invoke() {
        haptics.a();
        TextContent clicked = (TextContent) numbers.get(index);
        TextContent anchor = clicked;
        // Every selected id found in the list replaces the anchor, so the last match in the set's
        // order wins; ids not in the list are ignored.
        for (Object id : (Set) selectedIds.getValue()) {
            for (Object entry : numbers) {
                if (((TextContent) entry).id == (Long) id) {
                    anchor = (TextContent) entry;
                }
            }
        }
        // If no selected id matched, anchor is still clicked and the range is that number alone.
        new ComposeBlock(numbers, 22, selectedIds).invoke(anchor, clicked);
        return Unit.INSTANCE;
    }
}
