// m4.o_2: Kotlin's null check of a parameter whose enum R8 turned into an int (0 = null).
package m4;

public final class o_2 {
    private o_2() {
    }

    public static void k(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
