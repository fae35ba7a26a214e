// saveable.SaveableHelpers: Compose runtime-saveable's rememberSaveable(init) (x0.c_2.K, the compiled form) under the name the first commit uses.
package saveable;

import kotlin.jvm.functions.Function0;

public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    public static Object rememberSaved(Function0 init, U.p_2 composer) {
        return x0.c_2.K(new Object[0], null, init, composer, 0, 6);
    }
}
