package app.text;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** Paths as the file rows load them. */
public final class PathStrings {
    private PathStrings() {
    }

    /** The file at the path, the form the image loader reads a file on the device storage in. */
    public static Object getExternalPublicPath(Context context, String path) {
        // The path is wrapped in a File as given; whether the file exists is not checked.
        return new File(path);
    }

    public static boolean isVectorImagePath(String path) {
        return path.toLowerCase(Locale.ROOT).endsWith(".svg");
    }
}
