package app.toolbar;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import models.TextContent;

/** A remembered click of a list row, by kind. 2: toggles the blocked number's id in the selected ids. */
public final class ToggleSelectionClick implements Function0 {
    public final int kind;
    public final U.Y_2 selectedIds;
    public final TextContent number;
    public final boolean selected;

    public ToggleSelectionClick(int kind, U.Y_2 selectedIds, TextContent number, boolean selected) {
        this.kind = kind;
        this.selectedIds = selectedIds;
        this.number = number;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        Set ids = (Set) selectedIds.getValue();
        // selected is the row's state when this was built. A new set is written each time rather
        // than the old one changed, so observers see a new value.
        selectedIds.setValue(selected ? SetsKt.minus(ids, number.id) : SetsKt.plus(ids, number.id));
        return Unit.INSTANCE;
    }
}
