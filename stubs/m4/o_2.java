// m4.o_2, a compiled name standing for two things here: Kotlin's null check of a parameter whose enum R8 turned into
// an int (0 = null), and Compose's node key-hash write in its compiled shape (j = remember the hash, then apply the
// setter to the current node).
package m4;

import kotlin.jvm.functions.Function2;

public final class o_2 {
    private o_2() {
    }

    public static void k(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    public static void j(int hash, U.p_2 composer, int value, Function2 setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter);
    }
}
