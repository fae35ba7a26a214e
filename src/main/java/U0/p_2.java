package U0;

/** String joining helpers of the compiled form. */
public final class p_2 {
    private p_2() {
    }

    public static String e(String first, String second) {
        return first + second;
    }

    public static String f(String first, String second, String third) {
        return first + second + third;
    }
}
