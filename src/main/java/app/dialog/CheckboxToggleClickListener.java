/*
 * A single click listener type serves several rows of a checkbox form, and the mode fixed at
 * construction chooses the action. Mode 0 selects all the text in the input. Modes 1 to 4 clear
 * the input's focus and toggle the first to fourth checkbox. Every other value toggles the fifth
 * checkbox.
 */
package app.dialog;

import app.forms.CheckboxFormBinding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.views.MyAppCompatCheckbox;

public final class CheckboxToggleClickListener implements View.OnClickListener {
    /**
     * This is set once in the constructor, so each instance always performs the same one of the
     * six actions.
     */
    public final int mode;

    public final CheckboxFormBinding binding;

    public CheckboxToggleClickListener(CheckboxFormBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CheckboxFormBinding binding1 = this.binding;
                ((TextInputEditText) binding1.textInput).selectAll();
                return;
            case 1:
                CheckboxFormBinding binding2 = this.binding;
                ((TextInputEditText) binding2.textInput).clearFocus();
                ((MyAppCompatCheckbox) binding2.firstCheckbox).toggle();
                return;
            case 2:
                CheckboxFormBinding binding3 = this.binding;
                ((TextInputEditText) binding3.textInput).clearFocus();
                ((MyAppCompatCheckbox) binding3.secondCheckbox).toggle();
                return;
            case 3:
                CheckboxFormBinding binding4 = this.binding;
                ((TextInputEditText) binding4.textInput).clearFocus();
                ((MyAppCompatCheckbox) binding4.thirdCheckbox).toggle();
                return;
            case 4:
                CheckboxFormBinding binding5 = this.binding;
                ((TextInputEditText) binding5.textInput).clearFocus();
                ((MyAppCompatCheckbox) binding5.fourthCheckbox).toggle();
                return;
            // This catches every unmatched mode, including 5, 6 and negative numbers, so all of
            // them toggle the fifth checkbox.
            default:
                CheckboxFormBinding binding6 = this.binding;
                ((TextInputEditText) binding6.textInput).clearFocus();
                ((MyAppCompatCheckbox) binding6.fifthCheckbox).toggle();
                return;
        }
    }
}
