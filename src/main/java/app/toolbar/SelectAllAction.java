package app.toolbar;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import models.TextContent;

/** A remembered action over a state and a list, by kind. 27: selects every blocked number of the list. */
public final class SelectAllAction implements Function0 {
    public final MutableState state;
    public final int kind;
    public final List numbers;

    public SelectAllAction(MutableState state, int kind, List numbers) {
        this.state = state;
        this.kind = kind;
        this.numbers = numbers;
    }

    @Override
    public Object invoke() {
        // LinkedHashSet keeps the list's order and drops repeated ids. A new set is stored rather
        // than the old one changed, so the state sees a new value.
        Set ids = new LinkedHashSet();
        for (Object entry : numbers) {
            ids.add(((TextContent) entry).id);
        }
        state.setValue(ids);
        return Unit.INSTANCE;
    }
}
