package app.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.media.EditTextHelper;
import app.media.MultiHolder;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button's click. Kind 1 (DispatchLambda 4): the aspect-ratio dialog's OK: the width
 * (holder.third) and height (holder.second) fields give the ratio handed to the helper's callback
 * (helper.first, a Function1 of a Pair of floats); the dialog closes. A field that is not a
 * positive number keeps the dialog open.
 */
public final class DialogButtonListener implements View.OnClickListener {
    private final EditTextHelper helper;
    private final MultiHolder holder;
    private final AlertDialog dialog;
    private final int kind;

    public DialogButtonListener(EditTextHelper helper, MultiHolder holder, AlertDialog dialog, int kind) {
        this.helper = helper;
        this.holder = holder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        float width = positiveNumber((EditText) holder.third);
        float height = positiveNumber((EditText) holder.second);
        // If a field is zero, negative or unreadable, nothing is reported and the dialog stays
        // open for another try.
        if (width <= 0f || height <= 0f) {
            return;
        }
        ((Function1) helper.first).invoke(new Pair<>(width, height));
        dialog.dismiss();
    }

    /**
     * Blank or non-numeric text gives 0, and onClick rejects it like any non-positive value.
     */
    private static float positiveNumber(EditText field) {
        try {
            return Float.parseFloat(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
