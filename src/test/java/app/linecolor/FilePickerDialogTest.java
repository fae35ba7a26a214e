package app.linecolor;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.baseadapters.FileItemsAdapter;
import app.databinding.FileItemBinding;
import app.models.FileItem;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FilePickerDialogTest {
    @Test
    public void foldersOpenOnTapAndOkPicksTheFolderShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File root = new File(activity.getExternalFilesDir(null), "root");
        new File(root, "Camera").mkdirs();
        new File(root, ".hidden").mkdirs();
        Files.write(new File(root, "notes.txt").toPath(), new byte[]{1});
        List<Object> picked = new ArrayList<>();

        // With these flags only visible folders are listed, so the hidden folder and the file are
        // left out and the count is 1.
        FilePickerDialog picker = new FilePickerDialog(activity, root.getPath(), false, false, true, false,
                path -> picked.add(path) ? Unit.INSTANCE : null, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.filepicker_list);
        FileItemsAdapter adapter = (FileItemsAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        FileItem camera = adapter.items.get(0);
        assertEquals("Camera", camera.name);

        // Tapping a folder opens it and moves currPath there; it does not pick it.
        adapter.itemClick.invoke(camera);
        assertEquals(camera.path, picker.currPath);
        // OK hands on the folder now shown, and the callback runs only after the main looper
        // idles.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(camera.path), picked);
    }

    @Test
    public void theFabCreatesAFolderNamedInTheInputDialogAndOpensIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File root = new File(activity.getExternalFilesDir(null), "fab");
        root.mkdirs();
        FilePickerDialog picker = new FilePickerDialog(activity, root.getPath(), false, false, true, false, path -> Unit.INSTANCE, 0);

        // The fab opens a name-input dialog, which becomes the latest dialog in place of the
        // picker.
        picker.fab.performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.input_value)).setText("Trips");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The new folder is created and then opened in the picker.
        assertEquals(true, new File(root, "Trips").isDirectory());
        assertEquals(new File(root, "Trips").getPath(), picker.currPath);
    }

    @Test
    public void fileModeListsFilesAndHandsOnTheTappedOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File root = new File(activity.getExternalFilesDir(null), "root");
        new File(root, "b_folder").mkdirs();
        File file = new File(root, "a.txt");
        Files.write(file.toPath(), new byte[]{1});
        List<Object> picked = new ArrayList<>();

        // In file mode folders are listed before files, even though "a.txt" sorts before
        // "b_folder" by name.
        new FilePickerDialog(activity, root.getPath(), true, false, false, false, path -> picked.add(path) ? Unit.INSTANCE : null, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        FileItemsAdapter adapter = (FileItemsAdapter) ((RecyclerView) dialog.findViewById(R.id.filepicker_list)).getAdapter();
        assertEquals(List.of("b_folder", "a.txt"), List.of(adapter.items.get(0).name, adapter.items.get(1).name));

        // The rows are bound through ComposeBlock 17: name, then the folder's item count or the file's size.
        list(dialog).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without measure and layout the list creates no child views and getChildAt returns null.
        list(dialog).layout(0, 0, 1080, 1920);
        FileItemBinding folderRow = FileItemBinding.bind(list(dialog).getChildAt(0));
        assertEquals("b_folder", folderRow.itemName.getText().toString());
        // The empty folder shows the zero-count form of the items plural.
        assertEquals(activity.getResources().getQuantityString(R.plurals.items, 0, 0), folderRow.itemDetails.getText().toString());
        assertEquals(U5.a_2.v(1), FileItemBinding.bind(list(dialog).getChildAt(1)).itemDetails.getText().toString());

        // In file mode a tapped file is handed on at once and the dialog closes, with no OK press.
        adapter.itemClick.invoke(adapter.items.get(1));
        assertEquals(List.of(file.getPath()), picked);
        assertEquals(false, dialog.isShowing());
    }

    private static RecyclerView list(AlertDialog dialog) {
        return dialog.findViewById(R.id.filepicker_list);
    }
}
