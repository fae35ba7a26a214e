package app.gallery.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.compose.lambdas.MultiCaseRunnable;
import app.layout.ViewBindings;
import com.simpleapp.gallery.App;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A folder rescan: the media read from disk replace the folder's cached rows (DispatchLambda 9, 8). */
@RunWith(RobolectricTestRunner.class)
public class MediaRescanTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the work on a fresh single-thread executor, away from the test's main thread. get()
     * rethrows a failure wrapped in ExecutionException.
     */
    private static <T> T offMainThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static File touch(File folder, String name) throws Exception {
        File file = new File(folder, name);
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void rescanKeepsExactlyTheMediaOnDiskWithTheirTypesAndStars() throws Exception {
        File folder = new File(context.getFilesDir(), "Camera");
        assertTrue(folder.mkdirs());
        String photo = touch(folder, "a.jpg").getPath();
        touch(folder, "b.mp4");
        touch(folder, "c.gif");
        touch(folder, "d_portrait.jpg");
        // notes.txt and .hidden.jpg are expected to be left out of the stored rows, leaving four
        // of the six files.
        touch(folder, "notes.txt");
        touch(folder, ".hidden.jpg");
        String path = folder.getPath();
        ((App) context).database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO favorites (full_path, filename, parent_path) VALUES (?, ?, ?)", new Object[]{photo.toUpperCase(), "a.jpg", path});
        offMainThread(() -> {
            // A cached row for a file that is not on disk. The rescan must drop it, which is why
            // four rows remain.
            ViewBindings.getMediaDao(context).insert(new Medium(null, "gone.jpg", path + "/gone.jpg", path, 1L, 1L, 9L, 1, 0, false, 0L, 0L));
            return null;
        });

        ArrayList<Medium> cached = offMainThread(() -> ViewBindings.getMediaDao(context).getMediaFromPath(path));
        // The fetch reads the folder as it is on disk, and the runnable merges that result into
        // the cached rows read just before.
        ArrayList<ThumbnailItem> found = new MediaFetchTask(context, path, false, false, false, media -> null).execute().get();
        offMainThread(() -> {
            new MultiCaseRunnable(found, context, cached, 20).run();
            return null;
        });

        Map<String, Medium> stored = new HashMap<>();
        for (Medium medium : offMainThread(() -> ViewBindings.getMediaDao(context).getMediaFromPath(path))) {
            stored.put(medium.name, medium);
        }
        assertEquals(4, stored.size());
        assertEquals(1, stored.get("a.jpg").status);
        assertEquals(2, stored.get("b.mp4").status);
        assertEquals(4, stored.get("c.gif").status);
        // The _portrait name yields 32, where a plain .jpg gets 1.
        assertEquals(32, stored.get("d_portrait.jpg").status);
        assertTrue(stored.get("a.jpg").favorite);
        assertFalse(stored.get("b.mp4").favorite);
    }
}
