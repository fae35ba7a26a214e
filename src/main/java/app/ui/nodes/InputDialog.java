package app.ui.nodes;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.R;

import app.activities.ActivityUiHelper;
import app.dialog.MultiCallbackLambda;
import app.dialogs.DialogBuilder;
import app.layout.ViewBindings;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a text, starting from text. Once shown (MultiCallbackLambda 3) the keyboard opens and
 * OK hands a text that is not empty to the callback and closes (InputDialogClickListener).
 */
public final class InputDialog {
    public final ActivityUiHelper activity;
    public final Function1 callback;
    /**
     * Kept as a field so the text can be read once the dialog is shown.
     */
    public final TextInputEditText inputField;
    /** The dialog once shown. */
    public AlertDialog alertDialog;

    public InputDialog(ActivityUiHelper activity, int titleId, String text, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
        // Inflated with no parent and not attached: the dialog gets the view through
        // setupDialogStuff.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_input, null, false);
        inputField = view.findViewById(R.id.input_value);
        inputField.setText(text);
        // Neither button gets a listener here. The class doc puts OK's handling in
        // InputDialogClickListener, attached once the dialog is shown.
        DialogBuilder builder = ViewBindings.getDialogBuilder(activity).setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);
        ViewBindings.setupDialogStuff(activity, view, builder, titleId, null, false, new MultiCallbackLambda(3, this), 8);
    }
}
