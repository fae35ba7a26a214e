package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilenameFolderDialogTest {
    private final List<Object> confirmed = new ArrayList<>();
    private int cancelled;

    private AlertDialog open(MainActivity activity, String path) {
        // Confirmed paths are collected, and cancels are counted.
        new PreviewBinding(activity, path, chosen -> confirmed.add(chosen) ? Unit.INSTANCE : null, () -> {
            cancelled++;
            return Unit.INSTANCE;
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void typedNameInTheFolderIsHandedOnAndTheDialogCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File folder = new File(activity.getExternalFilesDir(null), "Edited");
        folder.mkdirs();
        AlertDialog dialog = open(activity, new File(folder, "photo.jpg").getPath());
        // The field is filled with the file name only, without the folder.
        assertEquals("photo.jpg", ((EditText) dialog.findViewById(R.id.filename_value)).getText().toString());

        ((EditText) dialog.findViewById(R.id.filename_value)).setText("photo_2.jpg");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The typed name is joined to the original folder, and the full path is handed on.
        assertEquals(List.of(new File(folder, "photo_2.jpg").getPath()), confirmed);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void emptyNameIsRefusedAnExistingFileAsksFirstAndCancelIsReported() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File folder = new File(activity.getExternalFilesDir(null), "Edited");
        folder.mkdirs();
        File existing = new File(folder, "photo.jpg");
        Files.write(existing.toPath(), new byte[]{1});
        AlertDialog dialog = open(activity, existing.getPath());

        ((EditText) dialog.findViewById(R.id.filename_value)).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty name gives a toast, and the dialog stays open with nothing handed on.
        assertEquals(activity.getString(R.string.filename_cannot_be_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.filename_value)).setText("photo.jpg");
        // An existing file opens a second, overwrite dialog, and nothing is handed on until it is
        // accepted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog overwrite = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(dialog, overwrite);
        assertTrue(confirmed.isEmpty());
        // Accepting the overwrite hands on the existing file's path.
        overwrite.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(existing.getPath()), confirmed);

        AlertDialog second = open(activity, existing.getPath());
        // Cancel runs the cancel callback once and opens no further dialog.
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, cancelled);
        assertSame(second, ShadowDialog.getLatestDialog());
    }
}
