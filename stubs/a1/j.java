// a1.j: Compose ui-unit's IntSize in its compiled shape (a = equals of two packed sizes).
package a1;

public final class j {
    private j() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
