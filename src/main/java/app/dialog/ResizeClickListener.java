package app.dialog;

import android.graphics.Point;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import app.layout.AppUtils;
import app.preview.PreviewBinding;
import app.text.StringUtils;
import kotlin.jvm.functions.Function1;

/**
 * The resize dialog's OK button (kind 0): the width and height typed, both whole numbers above
 * zero, go to the dialog's callback as a Point and the dialog closes; anything else keeps it open
 * with a toast. The binding's first is the dialog's holder (R6.i), whose third is the callback.
 */
public final class ResizeClickListener implements View.OnClickListener {
    public final PreviewBinding binding;
    public final TextInputEditText widthField;
    public final TextInputEditText heightField;
    public final AlertDialog alertDialog;
    public final int kind;

    public ResizeClickListener(PreviewBinding binding, TextInputEditText widthField, TextInputEditText heightField, AlertDialog alertDialog, int kind) {
        this.binding = binding;
        this.widthField = widthField;
        this.heightField = heightField;
        this.alertDialog = alertDialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A blank or unparsable field counts as 0 and so is refused like a typed zero.
        int width = sizeOf(StringUtils.getValue(widthField));
        int height = sizeOf(StringUtils.getValue(heightField));
        // Negative numbers parse but are refused too: "-5" gives -5.
        if (width <= 0 || height <= 0) {
            AppUtils.showToast(view.getContext(), com.simpleapp.gallery.R.string.invalid_values, 0);
            return;
        }
        // The holder's third is the dialog's callback; it gets the size as a Point of width and
        // height.
        R6.i holder = (R6.i) binding.first;
        ((Function1) holder.third).invoke(new Point(width, height));
        alertDialog.dismiss();
    }

    /**
     * Surrounding spaces are ignored: " 640 " gives 640. Text that is not a whole number, or falls
     * outside the int range (such as "99999999999"), gives 0.
     */
    private static int sizeOf(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
