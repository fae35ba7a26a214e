package app.toolbar;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.TextContent;

/** A semantics block of a list row, by kind. 28: while numbers are selected, the row tells whether its number is. */
public final class RowSelectionSemantics implements Function1 {
    public final State selectionMode;
    public final State selectedIds;
    public final TextContent number;
    public final int kind;

    public RowSelectionSemantics(State selectionMode, State selectedIds, TextContent number, int kind) {
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Outside selection mode no selected state is set at all, so accessibility services hear
        // nothing of it; inside it every row reports true or false.
        if ((Boolean) selectionMode.getValue()) {
            SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, ((Set) selectedIds.getValue()).contains(number.id));
        }
        return Unit.INSTANCE;
    }
}
