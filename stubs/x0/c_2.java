// x0.c_2: R8-merged helpers under a compiled name: U shows the keyboard for a dialog's field (KeyboardUtils.showKeyboard), q closes a stream, adding a close failure to the pending one (kotlin.io.closeFinally); K = Compose's rememberSaveable, called in its compiled form; d = the licence list (the commons licences screen, com.simpleapp.commons.activities.LicenseScreen); b packs an IntOffset.
package x0;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.simpleapp.commons.activities.LicenseScreen;

public final class c_2 {
    private c_2() {
    }

    /** IntOffset(x, y) packed (x high 32 bits, y low). */
    public static long b(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static void U(AlertDialog dialog, EditText field) {
        app.keyboard.KeyboardUtils.showKeyboard(dialog, field);
    }

    public static void q(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static Object K(Object[] inputs, Saver saver, Function0 init, U.p_2 composer, int changed, int mask) {
        Function0<Object> initial = init;
        Saver<Object, ?> valueSaver = saver;
        return RememberSaveableKt.rememberSaveable(inputs, valueSaver, (String) null, initial, composer.real, changed, mask);
    }

    public static void d(Function0 onBack, Object licenses, Function1 onLicenseClick, U.p_2 composer, int changed) {
        LicenseScreen.show(onBack, (java.util.List<?>) licenses, onLicenseClick, composer);
    }
}
