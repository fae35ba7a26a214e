// x0.c_2: R8-merged helpers under a compiled name: U shows the keyboard for a dialog's field (KeyboardUtils.showKeyboard), q closes a stream, adding a close failure to the pending one (kotlin.io.closeFinally).
package x0;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.io.Closeable;

public final class c_2 {
    private c_2() {
    }

    public static void U(AlertDialog dialog, EditText field) {
        app.keyboard.KeyboardUtils.showKeyboard(dialog, field);
    }

    public static void q(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
