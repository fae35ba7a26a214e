/*
 * A radio-group listener reacts to a change in the checked button. Modes 0 and 1 both ask a
 * RadioOptionsDialog to refresh. Any other mode updates a SortingDialog's binding from the checked
 * id, using two flags: whether a numeric radio is checked and whether an orderless radio is
 * checked. The flags are passed to d_2 calls together with the numeric checkbox, the dividers and
 * the order group.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.bumptech.glide.d_2;
import com.simpleapp.commons.views.MyAppCompatCheckbox;
import com.simpleapp.commons.views.MyCompatRadioButton;

import app.sorting.SortingDialogBinding;

public final class SortingRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;

    /**
     * This is stored as a plain OnClickListener and cast per mode. A dialog of the wrong type
     * throws when the checked button changes.
     */
    public final DialogInterface.OnClickListener dialog;

    public SortingRadioListener(int i, DialogInterface.OnClickListener onClickListener) {
        this.mode = i;
        this.dialog = onClickListener;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.mode) {
            case 0:
                RadioOptionsDialog optionsDialog = (RadioOptionsDialog) this.dialog;
                optionsDialog.refreshState();
                break;
            case 1:
                RadioOptionsDialog optionsDialog2 = (RadioOptionsDialog) this.dialog;
                optionsDialog2.refreshState();
                break;
            default:
                SortingDialog sortingDialog = (SortingDialog) this.dialog;
                SortingDialogBinding binding = sortingDialog.binding;
                int id = ((MyCompatRadioButton) binding.numericRadio).getId();
                boolean z = true;
                // z2 is true only when the new id matches one of the two numeric radios. For
                // example, checking secondNumericRadio gives true, and checking an orderless radio
                // gives false.
                boolean z2 = i == id || i == ((MyCompatRadioButton) binding.secondNumericRadio).getId();
                MyAppCompatCheckbox myAppCompatCheckbox = (MyAppCompatCheckbox) binding.numericSortingCheckbox;
                d_2.n(myAppCompatCheckbox, z2);
                ImageView imageView = binding.orderDivider;
                // The divider call combines d_2.X of the numeric checkbox and of the
                // use-for-this-folder checkbox with OR. It runs after the numeric checkbox call on
                // the line above.
                d_2.n(imageView, d_2.X(myAppCompatCheckbox) || d_2.X((MyAppCompatCheckbox) binding.useForThisFolderCheckbox));
                // z starts true and is cleared unless the checked id is one of the two orderless
                // radios.
                if (i != ((MyCompatRadioButton) binding.orderlessRadio).getId() && i != ((MyCompatRadioButton) binding.secondOrderlessRadio).getId()) {
                    z = false;
                }
                RadioGroup radioGroup2 = (RadioGroup) binding.radioOrder;
                // The order group and the sorting divider receive the same flag, so they are
                // always updated together.
                d_2.k(radioGroup2, z);
                ImageView imageView2 = binding.sortingDivider;
                d_2.k(imageView2, z);
                break;
        }
    }
}
