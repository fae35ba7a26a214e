package app.dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog and what runs once it is closed (DispatchRunnable 15 closes it, then runs the callback). */
public final class DialogHolder {
    public final AlertDialog dialog;
    /**
     * Kept as given and not checked for null; the closing step uses both.
     */
    public final Function0<Unit> callback;

    public DialogHolder(AlertDialog dialog, Function0<Unit> callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
