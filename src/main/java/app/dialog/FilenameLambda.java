/*
 * A Kotlin Function1 serves two steps of a filename dialog. In mode 0 it receives the AlertDialog,
 * shows the keyboard for the primary text field and takes over the positive button with a
 * FilenameButtonListener. In any other mode it receives a string, shows a formatted version of it
 * in the secondary field, and stores the raw string in a shared reference that the button listener
 * also holds.
 */
package app.dialog;

import app.activities.ActivityUiHelper;
import androidx.appcompat.app.AlertDialog;
import app.extensions.StringExtensions;
import kotlin.jvm.functions.Function1;
import app.keyboard.KeyboardUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import app.screens.FileDialogState;
import app.screens.PreviewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FilenameLambda extends Lambda implements Function1 {
    public final int mode;
    public final FileDialogState state;
    public final PreviewBinding previewBinding;
    public final Ref.ObjectRef filenameRef;

    public FilenameLambda(FileDialogState state, PreviewBinding previewBinding, Ref.ObjectRef filenameRef, int i) {
        super(1);
        this.mode = i;
        this.state = state;
        this.previewBinding = previewBinding;
        this.filenameRef = filenameRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AlertDialog alertDialog = (AlertDialog) obj;
                FileDialogState dialogState = this.state;
                TextInputEditText filenameValue = (TextInputEditText) dialogState.primary;
                KeyboardUtils.showKeyboard(alertDialog, filenameValue);
                // Here -1 is DialogInterface.BUTTON_POSITIVE. Replacing the button's view listener
                // overrides AlertDialog's own handler, so pressing the button no longer closes the
                // dialog by itself.
                alertDialog.getButton(-1).setOnClickListener(
                        new FilenameButtonListener(dialogState, this.previewBinding, this.filenameRef, alertDialog, 2));
                return Unit.INSTANCE;
            default:
                // The cast requires a String. Mode 0 instead expects an AlertDialog, so the wrong
                // argument for the mode throws.
                String str = (String) obj;
                ((TextInputEditText) this.state.secondary).setText(
                        StringExtensions.formatName((ActivityUiHelper) this.previewBinding.activity, str));
                // The shared reference keeps the unformatted string rather than the displayed
                // text, so readers of the reference see the original value.
                this.filenameRef.element = str;
                return Unit.INSTANCE;
        }
    }
}
