package app.pickers;

import androidx.appcompat.app.AlertDialog;

/** A dialog whose answer is a text, a type and a success flag; a cancel answers ("", 0, false) and closes it. */
public final class TextResultDialog {
    public interface ResultCallback {
        /**
         * A cancel passes empty text, type 0 and false, so check success before using text.
         */
        void handle(String text, int type, Boolean success);
    }

    public final ResultCallback resultCallback;
    /** The dialog once shown. */
    public AlertDialog dialog;

    public TextResultDialog(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
