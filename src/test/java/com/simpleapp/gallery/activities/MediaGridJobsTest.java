package com.simpleapp.gallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.simpleapp.gallery.R;
import com.simpleapp.gallery.models.Favorite;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.callbacks.ViewPagerController;
import app.gallery.extensions.ContextPaths;
import app.layout.ViewBindings;

/** The media grid's delete, copy and move, and the cache cleanups of the media and folder grids (G2, G9, V1). */
@RunWith(RobolectricTestRunner.class)
public class MediaGridJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * No modified time is set; these tests don't depend on date order.
     */
    private static File image(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Medium row(File file, boolean favorite) {
        return new Medium(null, file.getName(), file.getAbsolutePath(), file.getParent(), 1L, 1L, 1L, 1, 0, favorite, 0L, 0L);
    }

    /**
     * Runs the work on a new thread and blocks for its result, keeping database access off the
     * main thread. FutureTask.get rethrows a failure wrapped in ExecutionException.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    /**
     * Polls for up to 10 s, draining the main looper every 20 ms so posted results land; throws
     * AssertionError on timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The names of the rows cached for the path, and whether each is a favourite ("name*"). */
    private List<String> cached(String path) {
        // Checked exceptions become AssertionError so this can be called inside await's condition.
        try {
            return offMain(() -> {
                List<String> names = new ArrayList<>();
                for (Medium medium : ViewBindings.getMediaDao(context).getMediaFromPath(path)) {
                    names.add(medium.name + (medium.favorite ? "*" : ""));
                }
                // Sorted so the comparison does not depend on query order.
                names.sort(null);
                return names;
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static MediaActivity open(String folder) throws InterruptedException {
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("directory", folder)).setup().get();
        // Layout waits until the load fills the grid, so holders exist for long presses.
        await(() -> !adapter(activity).items.isEmpty());
        activity.binding.mediaGrid.measure(0, 0);
        activity.binding.mediaGrid.layout(0, 0, 480, 800);
        return activity;
    }

    private static ViewPagerController adapter(MediaActivity activity) {
        return (ViewPagerController) activity.binding.mediaGrid.getAdapter();
    }

    /**
     * Long-presses every item with that name. The cast means the grid must hold no section titles.
     */
    private static void longPress(MediaActivity activity, String name) {
        List<ThumbnailItem> items = adapter(activity).items;
        for (int i = 0; i < items.size(); i++) {
            if (((Medium) items.get(i)).name.equals(name)) {
                activity.binding.mediaGrid.findViewHolderForAdapterPosition(i).itemView.performLongClick();
            }
        }
    }

    private static List<String> shown(MediaActivity activity) {
        List<String> names = new ArrayList<>();
        for (ThumbnailItem item : adapter(activity).items) {
            names.add(((Medium) item).name);
        }
        names.sort(null);
        return names;
    }

    @Test
    public void deleteMovesMediaIntoTheRecycleBinAndDeletesThemThere() throws Exception {
        File a = image("Pictures/Trip/a.png");
        File b = image("Pictures/Trip/b.png");
        MediaActivity activity = open(a.getParent());
        longPress(activity, "a.png");
        assertTrue(adapter(activity).selectMode);
        shadowOf(activity).clickMenuItem(R.string.delete);
        File inBin = new File(ContextPaths.recycleBinPath(context), "a.png");
        // Both must hold: the file reached the recycle bin and left its folder.
        await(() -> inBin.exists() && !a.exists());
        await(() -> shown(activity).equals(List.of("b.png")));
        assertTrue(b.exists());

        // The recycle bin opens as an ordinary folder grid; deleting there removes the file for
        // good.
        MediaActivity bin = open(inBin.getParent());
        longPress(bin, "a.png");
        shadowOf(bin).clickMenuItem(R.string.delete);
        await(() -> !inBin.exists());
    }

    @Test
    public void favouritesViewDropsRowsOfGoneFilesAndUnmarksUnfavouritedOnes() throws Exception {
        File kept = image("Pictures/Fav/kept.png");
        File unfavourited = image("Pictures/Fav/unfavourited.png");
        // gone.png is never written to disk, but it gets a cached row and a favourite entry.
        File gone = new File(kept.getParent(), "gone.png");
        offMain(() -> {
            // All three cached rows are marked favourite, but only kept and gone are in the
            // favourites store.
            ViewBindings.getMediaDao(context).insertAll(List.of(row(kept, true), row(unfavourited, true), row(gone, true)));
            ViewBindings.favoritesStore(context).insertEntry(new Favorite(null, kept.getAbsolutePath(), kept.getName(), kept.getParent()));
            ViewBindings.favoritesStore(context).insertEntry(new Favorite(null, gone.getAbsolutePath(), gone.getName(), gone.getParent()));
            return null;
        });

        MediaActivity activity = open("favorites");
        await(() -> shown(activity).equals(List.of("kept.png")));
        // The row of the missing file is dropped. The row not in the store stays but loses its
        // mark.
        await(() -> cached(kept.getParent()).equals(List.of("kept.png*", "unfavourited.png")));
    }

    @Test
    public void copyAndMoveOfSelectedMediaLeaveTheGridOnlyWhenMoved() throws Exception {
        File a = image("Pictures/Source/a.png");
        File b = image("Pictures/Source/b.png");
        File destination = new File(Environment.getExternalStorageDirectory(), "Pictures/Album");
        destination.mkdirs();
        MediaActivity activity = open(a.getParent());

        longPress(activity, "b.png");
        // With true the file is copied: both stay in the grid and select mode ends.
        activity.copyMoveSelectedTo(destination.getAbsolutePath(), true);
        await(() -> new File(destination, "b.png").exists() && !adapter(activity).selectMode);
        assertEquals(List.of("a.png", "b.png"), shown(activity));

        longPress(activity, "a.png");
        // With false the file is moved: it leaves the grid and the source disk.
        activity.copyMoveSelectedTo(destination.getAbsolutePath(), false);
        await(() -> new File(destination, "a.png").exists() && shown(activity).equals(List.of("b.png")));
        assertFalse(a.exists());
    }

    @Test
    public void gridFeatureToggleIsSavedForTheViewer() throws Exception {
        File a = image("Pictures/Toggle/a.png");
        MediaActivity activity = open(a.getParent());
        shadowOf(activity).clickMenuItem(R.string.toggle_bottom_actions);
        assertTrue(ViewBindings.config(activity).getFeatureEnabled());
        assertFalse(ViewBindings.config(activity).getFeatureOption());
        shadowOf(activity).clickMenuItem(R.string.toggle_bottom_actions);
        assertTrue(ViewBindings.config(activity).getFeatureOption());
    }

    @Test
    public void folderGridDropsCachedRowsOfFilesGoneFromDisk() throws Exception {
        File a = image("Pictures/Stale/a.png");
        offMain(() -> {
            // Only a.png exists on disk; gone.png lives only in the cache.
            ViewBindings.getMediaDao(context).insertAll(List.of(row(a, false), row(new File(a.getParent(), "gone.png"), false)));
            return null;
        });
        // The activity is not kept; starting the folder grid alone must prune the stale row.
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> cached(a.getParent()).equals(List.of("a.png")));
    }
}
