// x0.c_2: Compose's rememberSaveable (K) under its compiled name, called in its compiled form, and the licence list (d: the commons licences screen, in x0.LicenseScreen).
package x0;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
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
