package com.simpleapp.gallery.viewer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.layout.ViewBindings;

/** Helpers of the viewer tests: test images on disk, waiting for background work. */
final class ViewerTestSupport {
    private ViewerTestSupport() {
    }

    /** A folder under the app's files with the named images, each width x height in one colour, sorted by name in its grid and viewer. */
    static File folderWith(String folder, int width, int height, int color, String... names) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), folder);
        dir.mkdirs();
        // Gives this folder its own stored sorting, so its order does not depend on the app-wide
        // sort setting.
        ViewBindings.getConfig(RuntimeEnvironment.getApplication()).saveCustomSorting(dir.getPath(), 1);
        for (String name : names) {
            writeImage(new File(dir, name), width, height, color);
        }
        return dir;
    }

    static void writeImage(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only a .png name gets PNG. Every other name is written as JPEG at quality 100, so
            // colours may shift slightly, but the size stays width x height.
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** The value work gives on a thread of its own (the media cache refuses the main thread). */
    static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        // get() blocks until the work ends and rethrows its exception wrapped in an
        // ExecutionException.
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    /** Runs the main looper until the condition holds, while background threads finish their part. */
    static void await(BooleanSupplier condition) {
        // This is a 10-second wall-clock limit; fail() ends the test if the condition never holds.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idle() runs only tasks already due on the main looper; the sleep below gives
            // background threads time to post theirs.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }
}
