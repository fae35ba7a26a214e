package app.extensions;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.keyboard.KeyboardUtils;

/** Dialog helpers under the name the input dialog uses. */
public final class DialogExtensions {
    private DialogExtensions() {
    }

    public static void showKeyboard(AlertDialog dialog, EditText field) {
        // Forwards the dialog and field unchanged.
        KeyboardUtils.showKeyboard(dialog, field);
    }
}
