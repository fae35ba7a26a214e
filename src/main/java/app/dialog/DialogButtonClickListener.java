/*
 * Routes a dialog button click through callbacks kept in a shared SharedHolder: type 0 closes the
 * AlertDialog in third, the slot MultiCallbackLambda type 2 writes, then passes false to the
 * Function1 in first, and any other type runs the Function0 in second.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.media.SharedHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final SharedHolder dialog;
    public final int type;

    public DialogButtonClickListener(SharedHolder dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SharedHolder holder = this.dialog;
                AlertDialog alertDialog = (AlertDialog) holder.third;
                if (alertDialog != null) {
                    // third may be null, and the false result is still reported when there is no
                    // dialog to dismiss.
                    alertDialog.dismiss();
                }
                ((Function1) holder.first).invoke(Boolean.FALSE);
                return;
            }
            default: {
                SharedHolder holder = this.dialog;
                ((Function0) holder.second).invoke();
                return;
            }
        }
    }
}
