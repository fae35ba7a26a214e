package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.MainActivity;
import com.simpleapp.gallery.models.Favorite;
import com.simpleapp.gallery.models.Medium;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.layout.ViewBindings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Favourites exported to a .txt file from the folder grid's menu (C2: ExportFilenameDialog, MultiActionLambda 7, ExportClickListener). */
@RunWith(RobolectricTestRunner.class)
public class ExportFavoritesTest {
    private static final String FAVORITE = "/storage/emulated/0/Pictures/a.jpg";

    private MainActivity openWithFavorite(File folder) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String parent = "/storage/emulated/0/Pictures";
        // The rows are written on a worker thread and get() waits for them, so the favourite
        // exists before the menu is used.
        Executors.newSingleThreadExecutor().submit(() -> {
            ViewBindings.getMediaDao(activity).insert(new Medium(null, "a.jpg", FAVORITE, parent, 1L, 1L, 9L, 1, 0, true, 0L, 0L));
            ViewBindings.favoritesStore(activity).insertEntry(new Favorite(null, FAVORITE, "a.jpg", parent));
        }).get();
        // Makes the temporary folder the dialog's starting folder, so the export lands where the
        // test reads it.
        ViewBindings.getAppConfig(activity).prefs.edit().putString("last_exported_favorites_folder", folder.getAbsolutePath()).apply();
        return activity;
    }

    /**
     * Returns the filename dialog itself, not any confirmation shown after it.
     */
    private static AlertDialog nameTheFile(MainActivity activity, String name) {
        shadowOf(activity).clickMenuItem(R.string.export_favorites);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.export_favorites_filename)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void favouritePathsAreWrittenToTheNamedTxtFileInTheLastFolder() throws Exception {
        File folder = Files.createTempDirectory("export").toFile();
        MainActivity activity = openWithFavorite(folder);

        AlertDialog dialog = nameTheFile(activity, "faves");
        File exported = new File(folder, "faves.txt");
        // The file is written away from the main thread, so the test polls instead of reading at
        // once.
        await(() -> exported.length() > 0);
        // ".txt" is added to the typed name. Each path takes one line, ending with a newline.
        assertEquals(FAVORITE + "\n", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void anExistingFileIsOverwrittenOnlyOnceConfirmed() throws Exception {
        File folder = Files.createTempDirectory("export").toFile();
        File exported = new File(folder, "faves.txt");
        // Three bytes, so a length other than 3 below means the new content has arrived.
        Files.write(exported.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        MainActivity activity = openWithFavorite(folder);

        AlertDialog dialog = nameTheFile(activity, "faves");
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        // A second dialog asks first. The name dialog stays open and the file is unchanged until
        // that dialog is confirmed.
        assertTrue(confirmation != dialog && dialog.isShowing());
        assertEquals("old", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));

        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> exported.length() != 3);
        assertEquals(FAVORITE + "\n", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anEmptyNameOnlyTellsTheUser() throws Exception {
        File folder = Files.createTempDirectory("export").toFile();
        MainActivity activity = openWithFavorite(folder);

        AlertDialog dialog = nameTheFile(activity, "");
        // Runs any posted work before checking that nothing was written.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(0, folder.list().length);
        assertTrue(ShadowToast.getLatestToast() != null);
    }

    /**
     * Polls for up to 10 seconds, running main-looper tasks every 20 ms so callbacks posted from
     * worker threads finish.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
