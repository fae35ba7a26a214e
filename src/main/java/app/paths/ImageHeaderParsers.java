package app.paths;

import java.util.Locale;

/**
 * Path helpers of the gallery: a path's name and parent, and its media type told by its extension.
 */
public final class ImageHeaderParsers {
    private ImageHeaderParsers() {
    }

    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getParentPath(String path) {
        int slash = path.lastIndexOf('/');
        return slash > 0 ? path.substring(0, slash) : "/";
    }

    private static boolean hasExtension(String path, String... extensions) {
        String lowerCase = path.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (lowerCase.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImage(String path) {
        return hasExtension(path, "jpg", "jpeg", "png", "bmp", "webp", "heic", "heif", "apng", "avif", "jxl");
    }

    public static boolean isVideo(String path) {
        return hasExtension(path, "mp4", "mkv", "webm", "avi", "3gp", "3gpp", "mov", "m4v");
    }

    public static boolean isGif(String path) {
        return hasExtension(path, "gif");
    }

    public static boolean isRaw(String path) {
        return hasExtension(path, "dng", "orf", "nef", "arw", "rw2", "cr2", "cr3");
    }

    public static boolean isSvg(String path) {
        return hasExtension(path, "svg");
    }

    /**
     * A portrait is an image whose file name says so, such as IMG_0001_PORTRAIT.jpg.
     */
    public static boolean isPortrait(String path) {
        return isImage(path) && getFileName(path).toLowerCase(Locale.ROOT).contains("portrait");
    }

    public static boolean isMedia(String path) {
        return isImage(path) || isVideo(path) || isGif(path) || isRaw(path) || isSvg(path);
    }
}
