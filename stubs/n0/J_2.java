// n0.J_2: Compose ui's CompositingStrategy (a value class over an int) under its compiled name: q is its equals.
package n0;

public final class J_2 {
    private J_2() {
    }

    public static boolean q(int first, int second) {
        return first == second;
    }
}
