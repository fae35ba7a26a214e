package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.RenamePatternTab;
import com.simpleapp.gallery.activities.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.RenamePagerAdapter;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class RenameTest {
    /**
     * The mkdirs result is not checked, so a folder that already exists is reused.
     */
    private static File folder(MainActivity activity) {
        File folder = new File(activity.getExternalFilesDir(null), "Pictures");
        folder.mkdirs();
        return folder;
    }

    @Test
    public void oneFileIsRenamedOnDiskAndTheCallbackHearsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File old = new File(folder(activity), "beach.jpg");
        Files.write(old.toPath(), new byte[]{1, 2, 3});
        List<Object> results = new ArrayList<>();

        // ArrayList.add always returns true, so the callback always yields Unit.
        ActivityHelpers.renameFile(activity, old.getPath(), new File(old.getParent(), "sea.jpg").getPath(), (success, mode) -> results.add(success) ? Unit.INSTANCE : null);
        // Runs the work the rename posted to the main looper.
        ShadowLooper.idleMainLooper();

        assertFalse(old.exists());
        File renamed = new File(old.getParent(), "sea.jpg");
        assertEquals(3, renamed.length());
        // The callback runs once the media scanner has seen the new path; the host's scanner only
        // records it.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(renamed.getPath()));
        assertEquals(Arrays.asList(), results);
    }

    @Test
    public void aCaseOnlyRenamePassesThroughAnIntermediateFileAndATakenNameIsRefused() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File old = new File(folder(activity), "beach.jpg");
        Files.write(old.toPath(), new byte[]{1});
        File taken = new File(old.getParent(), "taken.jpg");
        Files.write(taken.toPath(), new byte[]{2});
        List<Object> results = new ArrayList<>();

        // The taken name is refused and reports false. The case-only rename reports nothing yet,
        // because its callback waits for the media scanner.
        ActivityHelpers.renameFile(activity, old.getPath(), taken.getPath(), (success, mode) -> results.add(success) ? Unit.INSTANCE : null);
        ActivityHelpers.renameFile(activity, old.getPath(), new File(old.getParent(), "BEACH.jpg").getPath(), (success, mode) -> results.add(success) ? Unit.INSTANCE : null);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(false), results);
        // Exactly two names remain: no intermediate file is left behind, and taken.jpg is
        // untouched.
        assertEquals(Arrays.asList("BEACH.jpg", "taken.jpg"), sorted(old.getParentFile().list()));
    }

    @Test
    public void patternTabRenamesEveryFileWithDateAndCounter() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File folder = folder(activity);
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.png"}) {
            File file = new File(folder, name);
            Files.write(file.toPath(), new byte[]{1});
            // 1700000000000 ms since the epoch falls in 2023 in any time zone, so %Y gives 2023.
            file.setLastModified(1700000000000L);
            paths.add(file.getPath());
        }
        RenamePagerAdapter adapter = new RenamePagerAdapter(activity, paths);
        FrameLayout container = new FrameLayout(activity);
        // Tab position 1 is the pattern tab; the same index is passed to dialogConfirmed.
        RenamePatternTab tab = (RenamePatternTab) adapter.instantiateItem(container, 1);
        ((android.widget.EditText) tab.findViewById(R.id.rename_pattern_value)).setText("trip_%Y_%i");
        List<Boolean> results = new ArrayList<>();

        adapter.dialogConfirmed(1, success -> results.add(success) ? Unit.INSTANCE : null);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(true), results);
        // %i counts from 1 in path order, and each file keeps its own extension.
        assertEquals(Arrays.asList("trip_2023_1.jpg", "trip_2023_2.png"), sorted(folder.list()));
    }

    @Test
    public void patternTabRenamesFilesOfSeveralFoldersEachInItsOwnFolder() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File first = folder(activity);
        File second = new File(first.getParentFile(), "Camera");
        second.mkdirs();
        ArrayList<String> paths = new ArrayList<>();
        for (File file : new File[]{new File(first, "a.jpg"), new File(second, "b.jpg")}) {
            Files.write(file.toPath(), new byte[]{1});
            paths.add(file.getPath());
        }
        RenamePagerAdapter adapter = new RenamePagerAdapter(activity, paths);
        RenamePatternTab tab = (RenamePatternTab) adapter.instantiateItem(new FrameLayout(activity), 1);
        ((android.widget.EditText) tab.findViewById(R.id.rename_pattern_value)).setText("pic_%i");

        adapter.dialogConfirmed(1, success -> Unit.INSTANCE);
        ShadowLooper.idleMainLooper();

        // The counter runs across folders: a.jpg gets 1 and b.jpg gets 2, each staying in its own
        // folder.
        assertEquals(Arrays.asList("pic_1.jpg"), sorted(first.list()));
        assertEquals(Arrays.asList("pic_2.jpg"), sorted(second.list()));
    }

    /**
     * File.list returns names in no fixed order, so they are sorted before comparing.
     */
    private static List<String> sorted(String[] names) {
        List<String> list = new ArrayList<>(Arrays.asList(names));
        list.sort(null);
        return list;
    }
}
