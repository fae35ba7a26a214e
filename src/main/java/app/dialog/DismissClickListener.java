/*
 * A dialog button listener closes the dialog and then runs one of two callbacks stored in a
 * MultiHolder: the primary callback for mode 0 and the secondary callback for any other mode.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import app.common.MultiHolder;

public final class DismissClickListener
        implements android.content.DialogInterface.OnClickListener {
    public final int mode;
    public final MultiHolder holder;

    public DismissClickListener(MultiHolder multiHolder, int i) {
        this.mode = i;
        this.holder = multiHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                MultiHolder multiHolder = this.holder;
                // Dismissal comes first, so the callback runs after the dialog has been asked to
                // close.
                dialogInterface.dismiss();
                ((Function0) multiHolder.primary).invoke();
                return;
            default:
                MultiHolder multiHolder2 = this.holder;
                dialogInterface.dismiss();
                ((Function0) multiHolder2.secondary).invoke();
                return;
        }
    }
}
