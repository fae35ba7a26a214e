package app.util;

import java.io.File;

/** Cache signatures of files: a file's signature changes whenever it is modified or resized. */
public final class FileKeys {
    private FileKeys() {
    }

    /** The path with the file's modification time and size; an extra part, when given, is appended. */
    public static String signatureFor(String path, Object extra) {
        File file = new File(path);
        // For a missing file, lastModified and length are 0, giving for example /a.jpg-0-0.
        String signature = path + "-" + file.lastModified() + "-" + file.length();
        return extra == null ? signature : signature + "-" + extra;
    }
}
