package app.tasks;

import androidx.appcompat.app.AlertDialog;

import app.callback.ResultCallback;
import app.lifecycle.ComponentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once a dialog is shown, picked by kind. Kind 12, the permission message dialog
 * (ComponentHolder kind 19): the holder keeps the dialog, and closing it without a button declines.
 */
public final class DialogCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public DialogCallback(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object dialog) {
        // owner must be a ComponentHolder whose value is a ResultCallback, or the casts throw.
        ComponentHolder holder = (ComponentHolder) owner;
        // The holder keeps the shown dialog. A cancel listener fires on cancel only, not on
        // dismiss, so a button that dismisses does not report false.
        holder.extra = dialog;
        ((AlertDialog) dialog).setOnCancelListener(cancelled -> ((ResultCallback) holder.value).onResult(false));
        return Unit.INSTANCE;
    }
}
