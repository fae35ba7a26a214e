/*
 * One cancel listener type reports dialog cancellation to several kinds of owners, with the mode
 * choosing how to interpret the stored target. Depending on the mode, it runs an optional cancel
 * callback, dismisses a stored dialog and runs an action, or delivers a negative result to a
 * choice, selection, task or text callback. The target is cast without a check, so the mode and
 * target must be paired correctly when the listener is built.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;
import app.pickers.ActionDialog;
import app.pickers.ChoiceDialog;
import app.pickers.SelectionDialog;
import app.pickers.TextResultDialog;
import app.screens.FileDialogState;
import app.screens.PreviewBinding;
import app.tasks.TaskHandle;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    /**
     * The target is held as Object and cast per mode. A target of the wrong type throws
     * ClassCastException only when the dialog is cancelled.
     */
    public final Object target;

    public DialogCancelListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                PreviewBinding previewBinding = (PreviewBinding) this.target;
                Function0 cancelAction = (Function0) previewBinding.cancelAction;
                if (cancelAction != null) {
                    cancelAction.invoke();
                    return;
                }
                return;
            case 1:
                FileDialogState fileDialogState = (FileDialogState) this.target;
                // The primary dialog may be null and is only dismissed when it is present. The
                // action is invoked without a null check.
                AlertDialog alertDialog = (AlertDialog) fileDialogState.primary;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                ((Function0) fileDialogState.action).invoke();
                return;
            case 2:
                ChoiceDialog choiceDialog = (ChoiceDialog) this.target;
                // Cancellation is reported as false, 0, false.
                choiceDialog.resultCallback.handle(Boolean.FALSE, 0, Boolean.FALSE);
                return;
            case 3:
                SelectionDialog selectionDialog = (SelectionDialog) this.target;
                // Cancellation is reported as false with index 0.
                selectionDialog.selectionCallback.deliver(Boolean.FALSE, 0);
                return;
            case 4:
                ActionDialog actionDialog = (ActionDialog) this.target;
                Function0 onDone = actionDialog.onDone;
                if (onDone != null) {
                    onDone.invoke();
                    return;
                }
                return;
            case 5:
                TaskHandle taskHandle = (TaskHandle) this.target;
                // The task handle is completed with false.
                taskHandle.complete(false);
                return;
            // Modes 6 and above, and negative modes, all land here. The callback gets an empty
            // string, 0 and false first, and then the text dialog is dismissed if it exists.
            default:
                TextResultDialog textResultDialog = (TextResultDialog) this.target;
                textResultDialog.resultCallback.handle("", 0, Boolean.FALSE);
                AlertDialog dialog = textResultDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
