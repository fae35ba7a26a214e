package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.alerts.AlertParams;

/**
 * The commons dialog builder: an AlertDialog.Builder whose buttons return this type, under the
 * names the callers use, and whose params tell the context.
 */
public class DialogBuilder extends AlertDialog.Builder {
    /**
     * Made from the same context that is given to the builder.
     */
    public final AlertParams params;

    public DialogBuilder(Context context) {
        super(context);
        this.params = new AlertParams(context);
    }

    /**
     * Narrows the return type so a chain keeps the DialogBuilder type.
     */
    @Override
    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    /**
     * The other names only forward here. Every route ends in super.setPositiveButton or
     * super.setNegativeButton, so a change to the two overrides reaches them all.
     */
    public DialogBuilder withPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    public DialogBuilder withNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    public DialogBuilder positiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    public DialogBuilder negativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }
}
