package app.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A remembered tap of a list row, by kind. 2: hands the row's blocked number to the action (edit it). */
public final class PageAction implements Function0 {
    public final Function1 action;
    public final Object entry;
    public final int kind;

    public PageAction(Function1 action, Object entry, int kind) {
        this.action = action;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The action gets the entry captured when this was built; a changed row needs a new
        // PageAction.
        action.invoke(entry);
        return Unit.INSTANCE;
    }
}
