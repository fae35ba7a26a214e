// Stand-in for the button handlers of the two-callback confirmation dialog (app.common.MultiHolder
// kind 17): index 0 runs the holder's first callback, index 1 its second.
package dialogs;

import android.content.DialogInterface;

import app.common.MultiHolder;
import callbacks.ResultCallback;

public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final MultiHolder holder;
    public final int index;

    public ConfirmListener(MultiHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((ResultCallback) (index == 0 ? holder.primary : holder.secondary)).invoke();
    }
}
