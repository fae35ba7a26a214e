package enums;

/** The ordinal of a fingerprint error among the platform's errors, which number from 1. */
public final class EnumIndex {
    private EnumIndex() {
    }

    public static int ordinalOf(int errorCode) {
        // Code 1 gives 0 and code 12 gives 11, StatusMapping's index; a code of 0 or less gives a
        // negative index.
        return errorCode - 1;
    }
}
