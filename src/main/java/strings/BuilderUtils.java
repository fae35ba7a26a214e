package strings;

/** String building helper of the compiled form: appends two parts and returns the text. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        // first goes before second, both after whatever builder already holds.
        return builder.append(first).append(second).toString();
    }
}
