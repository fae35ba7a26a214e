package app.core;

/** Shared helpers of the compiled form. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** The prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
