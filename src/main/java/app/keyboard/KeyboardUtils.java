package app.keyboard;

import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/** The soft keyboard around dialogs. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Focuses the field of the shown dialog and opens the keyboard for it. */
    public static void showKeyboard(AlertDialog dialog, EditText field) {
        if (dialog.getWindow() != null) {
            // Keeps the keyboard up while the dialog's window has focus. Without a window only the
            // field is focused.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        field.requestFocus();
        // The caret goes after the last character, so typing appends to the text.
        field.setSelection(field.getText().length());
        InputMethodManager keyboard = (InputMethodManager) field.getContext().getSystemService(InputMethodManager.class);
        if (keyboard != null) {
            keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
