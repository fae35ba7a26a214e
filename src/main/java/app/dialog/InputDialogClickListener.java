package app.dialog;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.R;

import app.layout.AppUtils;
import app.text.StringUtils;
import app.ui.nodes.InputDialog;

/** OK of the input dialog: an empty text is refused; another goes to the callback and the dialog closes. */
public final class InputDialogClickListener implements View.OnClickListener {
    public final InputDialog inputDialog;
    public final AlertDialog alertDialog;
    public final Button positiveButton;
    public final Button negativeButton;

    public InputDialogClickListener(InputDialog inputDialog, AlertDialog alertDialog, Button positiveButton, Button negativeButton) {
        this.inputDialog = inputDialog;
        this.alertDialog = alertDialog;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public void onClick(View view) {
        String text = StringUtils.getValue(inputDialog.inputField);
        // An empty text never reaches the callback; the toast shows and the dialog stays open for
        // another try.
        if (text.isEmpty()) {
            AppUtils.showToast(inputDialog.activity, R.string.empty_name, 0);
            return;
        }
        // The callback gets the text first; the dialog closes only after it returns.
        inputDialog.callback.invoke(text);
        alertDialog.dismiss();
    }
}
