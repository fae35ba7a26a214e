package app.files;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File copies and times on the paths the app writes to directly. */
public final class FileOps {
    private FileOps() {
    }

    /** Copies the bytes of source to target, making target's folder first; a failure is thrown unchecked. */
    public static void copyFile(Context context, String source, String target) {
        // Opening the target for writing would truncate it, so copying a file onto itself would
        // empty it.
        if (new File(source).getAbsolutePath().equals(new File(target).getAbsolutePath())) {
            return;
        }
        File parent = new File(target).getParentFile();
        // There is no parent for a bare file name; a folder that cannot be made shows up as the
        // open failure below.
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file, which ends the loop.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Wrapped unchecked so callers need no throws clause; the cause is kept.
            throw new IllegalStateException("Cannot copy " + source + " to " + target, e);
        }
    }

    /** Gives the file at path the modification time (ms); false if the file system refuses. */
    public static boolean setLastModified(Context context, String path, long time) {
        // File.setLastModified reports failure as false instead of throwing.
        return new File(path).setLastModified(time);
    }

    /**
     * The image at path, decoded at about width pixels wide at least (whole when width is 0), or
     * null when it cannot be read.
     */
    public static android.graphics.Bitmap decodeImage(String path, int width) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        if (width > 0) {
            // The first pass reads only the size, with no pixels allocated.
            options.inJustDecodeBounds = true;
            decode(path, options);
            options.inJustDecodeBounds = false;
            // For example, 4000 wide with width 1080 gives 3, which the decoder rounds down to 2,
            // so the result is 2000 wide. A narrower image or a failed bounds read gives under 1,
            // so 1 is used.
            options.inSampleSize = Math.max(1, options.outWidth / width);
        }
        return decode(path, options);
    }

    private static android.graphics.Bitmap decode(String path, android.graphics.BitmapFactory.Options options) {
        try (InputStream in = new java.io.BufferedInputStream(new FileInputStream(path))) {
            // A file that cannot be opened gives null, like data the decoder cannot read.
            return android.graphics.BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
