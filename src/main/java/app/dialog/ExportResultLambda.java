/*
 * Runs the deferred export step after the user confirms overwriting an existing file: it calls the
 * callback with the stored path and the current element of the Ref, then dismisses the export
 * dialog and returns Unit. Both type values do the same.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ExportResultLambda extends Lambda implements Function0 {
    public final int type;
    public final Function2 callback;
    public final String path;
    /**
     * Despite its name this Ref holds the file name with its .txt extension, read only when invoke
     * runs.
     */
    public final Ref.ObjectRef folder;
    public final AlertDialog alertDialog;

    public ExportResultLambda(Function2 callback, String path, Ref.ObjectRef folder, AlertDialog alertDialog, int type) {
        super(0);
        this.type = type;
        this.callback = callback;
        this.path = path;
        this.folder = folder;
        this.alertDialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                Object filename = this.folder.element;
                this.callback.invoke(this.path, filename);
                this.alertDialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                Object filename = this.folder.element;
                this.callback.invoke(this.path, filename);
                this.alertDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
