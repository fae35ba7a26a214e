package app.text;

import android.widget.TextView;

/** Text helpers of the commons dialogs: a field's value and file name checks. */
public final class StringUtils {
    /**
     * Any one of these anywhere in the name makes it invalid, as in "a:b" or "x?".
     */
    private static final char[] INVALID_FILENAME_CHARACTERS = {'/', '\n', '\r', '\t', '\0', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':'};

    private StringUtils() {
    }

    /** The field's text, trimmed. */
    public static String getValue(TextView textView) {
        return com.bumptech.glide.TextViewUtils.getValue(textView);
    }

    /** Whether the name holds none of the characters a file name cannot hold. */
    public static boolean isAValidFilename(String name) {
        for (char c : INVALID_FILENAME_CHARACTERS) {
            if (name.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    public static String getFilenameFromPath(String path) {
        return ImageHeaderParsers.getFilenameFromPath(path);
    }
}
