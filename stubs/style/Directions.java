// Stand-in for Compose's TextDirection value class comparison.
package style;

public final class Directions {
    private Directions() {
    }

    public static boolean isSame(int direction, int other) {
        return direction == other;
    }
}
