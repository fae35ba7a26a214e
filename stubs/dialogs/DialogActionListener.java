// Stand-in for a merged dialog button handler; kind 1 is the confirmation dialog's positive button
// (app.common.MultiHolder kind 16): the dialog closes and its callback is told.
package dialogs;

import android.content.DialogInterface;

import app.common.MultiHolder;
import confirmation.ConfirmCallback;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MultiHolder holder;

    public DialogActionListener(int kind, MultiHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((ConfirmCallback) holder.primary).onConfirmed();
    }
}
