package com.simpleapp.gallery;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/** Parts of the device that Robolectric lacks or leaves unfinished, as the tests and AppRunner install them (shadows). */
public final class DeviceStandIns {
    /**
     * Holds only static helpers and shadows.
     */
    private DeviceStandIns() {
    }

    /** The cropper's FileProvider caches its roots statically, but each test (or run) has a new files folder. */
    public static void forgetFileProviderRoots() {
        // Read by reflection on the field name, so it depends on FileProvider keeping this static
        // field.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
    }

    /**
     * The device's media scanner as the viewer needs it: Robolectric's records the paths but never
     * reports a scan as done, and renames and moves go on only then. This one reports each at once.
     */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        public static final List<String> scanned = new ArrayList<>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                scanned.add(path);
                if (callback != null) {
                    // Reported at once, on the caller's thread, with no content URI. A null
                    // callback is skipped.
                    callback.onScanCompleted(path, null);
                }
            }
        }

        @Resetter
        public static void reset() {
            scanned.clear();
        }
    }

    /**
     * The wallpaper service: Robolectric 4.18.1's own WallpaperManager shadow names a class SDK 35 lacks,
     * so this one keeps the bitmaps set, by screen flag.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Keyed by FLAG_SYSTEM or FLAG_LOCK; "which" with both flags stores the same bitmap under
         * each.
         */
        public static final SparseArray<Bitmap> set = new SparseArray<>();

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            // A new manager from the no-argument constructor on each call.
            return ReflectionHelpers.callConstructor(WallpaperManager.class);
        }

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            for (int flag : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
                if ((which & flag) != 0) {
                    set.put(flag, bitmap);
                }
            }
            // The same id for every call.
            return 1;
        }
    }
}
