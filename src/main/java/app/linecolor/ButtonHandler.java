package app.linecolor;

import android.content.DialogInterface;

import app.callback.ResultCallback;
import app.lifecycle.ComponentHolder;

/** A button of the permission message dialog (ComponentHolder kind 19): 0 grants, 1 declines. */
public final class ButtonHandler implements DialogInterface.OnClickListener {
    public final ComponentHolder owner;
    public final int index;

    public ButtonHandler(ComponentHolder owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * Only index 0 reports true and which is not looked at. owner.value must be a ResultCallback,
     * or the cast throws ClassCastException.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((ResultCallback) owner.value).onResult(index == 0);
    }
}
