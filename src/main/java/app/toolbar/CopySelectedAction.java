package app.toolbar;

import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import models.TextContent;

/**
 * A remembered action of the blocked-numbers selection bar, by kind. 7: copies the first selected
 * number (action gets the number) and clears the selection.
 */
public final class CopySelectedAction implements Function0 {
    public final Function1 action;
    public final List numbers;
    public final Function0 clearSelection;
    public final State selectedIds;
    public final int kind;

    public CopySelectedAction(Function1 action, Collection numbers, Function0 clearSelection, State selectedIds, int kind) {
        this.action = action;
        // The cast needs a List; another kind of Collection throws ClassCastException.
        this.numbers = (List) numbers;
        this.clearSelection = clearSelection;
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Set selected = (Set) selectedIds.getValue();
        // The list is scanned in order, so with several selected the copy is the first selected
        // one in the list, not the first picked.
        for (Object entry : numbers) {
            if (selected.contains(((TextContent) entry).id)) {
                action.invoke(entry);
                break;
            }
        }
        // The selection clears even when no selected number was found and nothing was copied.
        clearSelection.invoke();
        return Unit.INSTANCE;
    }
}
