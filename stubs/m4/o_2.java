// m4.o_2: Compose's node key-hash write in its compiled shape (j = remember the hash, then apply the setter to the current node).
package m4;

import kotlin.jvm.functions.Function2;

public final class o_2 {
    private o_2() {
    }

    public static void j(int hash, U.p_2 composer, int value, Function2 setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter);
    }
}
