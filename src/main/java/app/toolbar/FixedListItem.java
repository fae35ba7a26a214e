package app.toolbar;

import app.toolbar.ToolbarComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A fixed item of the blocked-numbers list (item scope, composer, changed), by kind: 4 the set-as-caller-ID-app action, 3 the add-a-number action. */
public final class FixedListItem implements Function3 {
    public final Function0 action;
    public final int kind;

    public FixedListItem(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The label follows kind: 4 shows the caller-ID text, and any other kind shows the
        // add-a-number text.
        ToolbarComposables.actionItem(action, kind, (U.p_2) composer);
        return Unit.INSTANCE;
    }
}
