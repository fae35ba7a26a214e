package app.text;

import android.graphics.Bitmap;

import java.util.Locale;

/**
 * String and path helpers of the commons library (the name is the one the callers use; the
 * image-header parser is parsers.ImageHeaderParsers).
 */
public final class ImageHeaderParsers {
    /**
     * Matched against the lowercased end of the path, dot included: "A.JPG" counts, "ajpg" does
     * not.
     */
    private static final String[] PHOTO_EXTENSIONS = {".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif", ".apng", ".avif", ".jxl"};
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"};
    private static final String[] RAW_EXTENSIONS = {".dng", ".orf", ".nef", ".arw", ".rw2", ".cr2", ".cr3"};

    private ImageHeaderParsers() {
    }

    /** The last segment of the path. */
    public static String getFilenameFromPath(String path) {
        // Without a slash lastIndexOf gives -1, so the whole path comes back; a path ending in "/"
        // gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFilename(String path) {
        return getFilenameFromPath(path);
    }

    public static String getFileName(String path) {
        return getFilenameFromPath(path);
    }

    /** The path without its last segment, "/" for a top-level one. */
    public static String getParentPath(String path) {
        // "/a/b.jpg" gives "/a"; "/b.jpg" (slash at 0) and "b.jpg" (no slash) both give "/".
        int slash = path.lastIndexOf('/');
        return slash > 0 ? path.substring(0, slash) : "/";
    }

    /** The text after the last dot of the file name, "" without one. */
    public static String getFilenameExtension(String path) {
        String name = getFilenameFromPath(path);
        // Only the file name is searched, and the last dot wins: "a.tar.gz" gives "gz", ".nomedia"
        // gives "nomedia".
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    private static boolean endsWithAny(String path, String[] extensions) {
        // Locale.ROOT makes the lowercase the same on every device, whatever the user's language.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImage(String path) {
        return endsWithAny(path, PHOTO_EXTENSIONS);
    }

    public static boolean isVideo(String path) {
        return endsWithAny(path, VIDEO_EXTENSIONS);
    }

    public static boolean isGif(String path) {
        return path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    public static boolean isRaw(String path) {
        return endsWithAny(path, RAW_EXTENSIONS);
    }

    public static boolean isSvg(String path) {
        return path.toLowerCase(Locale.ROOT).endsWith(".svg");
    }

    /** A portrait is an image whose file name says so, such as IMG_0001_PORTRAIT.jpg. */
    public static boolean isPortrait(String path) {
        // "portrait" may appear anywhere in the file name, in any case, but only images count.
        return isImage(path) && getFileName(path).toLowerCase(Locale.ROOT).contains("portrait");
    }

    /** A panorama is an image whose XMP metadata asks for a panorama viewer or an equirectangular projection. */
    public static boolean isPanorama(String path) {
        if (!isImage(path)) {
            return false;
        }
        // A missing or unreadable file, or any runtime error while reading metadata, makes the
        // answer false.
        try {
            byte[] xmp = new androidx.exifinterface.media.ExifInterface(path).getAttributeBytes(androidx.exifinterface.media.ExifInterface.TAG_XMP);
            // No XMP block gives empty text, which matches neither marker.
            String text = xmp == null ? "" : new String(xmp, java.nio.charset.StandardCharsets.UTF_8);
            return text.contains("UsePanoramaViewer=\"True\"") || text.contains("equirectangular");
        } catch (java.io.IOException | RuntimeException e) {
            return false;
        }
    }

    public static boolean isMedia(String path) {
        // GIF and SVG are checked by themselves because they are in none of the three lists.
        return isImage(path) || isVideo(path) || isGif(path) || isRaw(path) || isSvg(path);
    }

    /** The format to save an image of this path in: PNG or WebP by extension, else JPEG. */
    public static Bitmap.CompressFormat getCompressFormat(String path) {
        // The extension is lowercased first; jpg, jpeg, unknown extensions and no extension all
        // give JPEG.
        switch (getFilenameExtension(path).toLowerCase(Locale.ROOT)) {
            case "png":
                return Bitmap.CompressFormat.PNG;
            case "webp":
                return Bitmap.CompressFormat.WEBP;
            default:
                return Bitmap.CompressFormat.JPEG;
        }
    }

    public static String normalizePhoneNumber(String number) {
        return numbers.ImageHeaderParsers.normalizeNumber(number);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
