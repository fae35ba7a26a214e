/*
 * A Kotlin Function1 callback works in two stages on a boolean result. A mode 0 instance, on true,
 * asks the activity to open the path and passes a mode 1 instance as the follow-up. The mode 1
 * instance, on true, hands the path to the preview binding's confirm action and dismisses the
 * dialog. A false result does nothing in either mode, and both modes return Unit.
 */
package app.dialog;

import app.activities.ActivityUiHelper;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.screens.PreviewBinding;

public final class ConfirmLambda extends Lambda implements Function1 {
    public final int mode;
    public final PreviewBinding previewBinding;
    public final AlertDialog alertDialog;
    public final String path;

    /**
     * This constructor creates mode 0. Only the order of the path and dialog parameters tells it
     * apart from the mode 1 constructor below.
     */
    public ConfirmLambda(PreviewBinding previewBinding, AlertDialog alertDialog, String path) {
        super(1);
        this.mode = 0;
        this.previewBinding = previewBinding;
        this.alertDialog = alertDialog;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, or the cast throws before either mode runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.mode) {
            case 0:
                if (booleanValue) {
                    PreviewBinding binding = this.previewBinding;
                    ((ActivityUiHelper) binding.activity)
                            .openPath(this.path, new ConfirmLambda(binding, this.path, this.alertDialog));
                    break;
                }
                break;
            default:
                if (booleanValue) {
                    ((Function1) this.previewBinding.confirmAction).invoke(this.path);
                    this.alertDialog.dismiss();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor creates mode 1. The path comes before the dialog here, which is the reverse
     * of the mode 0 constructor.
     */
    public ConfirmLambda(PreviewBinding previewBinding, String path, AlertDialog alertDialog) {
        super(1);
        this.mode = 1;
        this.previewBinding = previewBinding;
        this.path = path;
        this.alertDialog = alertDialog;
    }
}
