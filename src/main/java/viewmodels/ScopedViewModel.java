package viewmodels;

import app.compose.dialogs.ComposeContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.MutableStateValue;

/** The blocked-numbers screen's no-argument actions; kind 22 opens the number dialog empty (a new number). */
public final class ScopedViewModel extends Lambda implements Function0 {
    public final Object captured;
    public final int kind;
    public final Object argument;

    public ScopedViewModel(Object captured, int kind, Object argument) {
        // Arity 0, so invoke takes no arguments.
        super(0);
        this.captured = captured;
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * kind is not read here. Clearing argument before showing the dialog makes it open with no
     * number.
     */
    @Override
    public final Object invoke() {
        ((MutableStateValue) argument).setValue(null);
        ((ComposeContent) captured).setVisible(true);
        return Unit.INSTANCE;
    }
}
