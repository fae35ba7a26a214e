package app.pickers;

import kotlin.jvm.functions.Function0;

/** A dialog that runs onDone, when given, as it closes; a cancel closes it too. */
public final class ActionDialog {
    /**
     * May be null, and then closing the dialog runs nothing.
     */
    public final Function0 onDone;

    public ActionDialog(Function0 onDone) {
        this.onDone = onDone;
    }
}
