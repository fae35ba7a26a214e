package app.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.R;
import com.simpleapp.commons.views.MyAppCompatCheckbox;

import app.dialog.CheckboxToggleClickListener;

/**
 * A form of a text field and five checkboxes. A tap on the field selects its text; a tap on a
 * checkbox's row toggles that checkbox (CheckboxToggleClickListener 0 to 5).
 */
public final class CheckboxFormBinding implements ViewBinding {
    public final ScrollView root;
    public final TextInputEditText textInput;
    public final MyAppCompatCheckbox firstCheckbox;
    public final MyAppCompatCheckbox secondCheckbox;
    public final MyAppCompatCheckbox thirdCheckbox;
    public final MyAppCompatCheckbox fourthCheckbox;
    public final MyAppCompatCheckbox fifthCheckbox;

    /**
     * Private, so every binding is built through inflate and always has its listeners attached.
     */
    private CheckboxFormBinding(ScrollView root) {
        this.root = root;
        // findViewById returns null when the layout lacks the id, and the field then stays null.
        textInput = root.findViewById(R.id.form_text);
        firstCheckbox = root.findViewById(R.id.form_checkbox_1);
        secondCheckbox = root.findViewById(R.id.form_checkbox_2);
        thirdCheckbox = root.findViewById(R.id.form_checkbox_3);
        fourthCheckbox = root.findViewById(R.id.form_checkbox_4);
        fifthCheckbox = root.findViewById(R.id.form_checkbox_5);
    }

    public static CheckboxFormBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        CheckboxFormBinding binding = new CheckboxFormBinding((ScrollView) inflater.inflate(R.layout.dialog_checkbox_form, null, false));
        binding.textInput.setOnClickListener(new CheckboxToggleClickListener(binding, 0));
        // The order must match the checkbox numbering: row i gets listener kind i+1, so form_row_3
        // gets 3.
        int[] rows = {R.id.form_row_1, R.id.form_row_2, R.id.form_row_3, R.id.form_row_4, R.id.form_row_5};
        for (int i = 0; i < rows.length; i++) {
            binding.root.findViewById(rows[i]).setOnClickListener(new CheckboxToggleClickListener(binding, i + 1));
        }
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
