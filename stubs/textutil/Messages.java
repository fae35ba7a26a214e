// Stand-in for the compiled form's string concatenation helper (prefix, number, suffix).
package textutil;

public final class Messages {
    private Messages() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
