package com.simpleapp.gallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.simpleapp.gallery.models.Directory;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import adapters.DirectoryAdapter;
import app.callbacks.ViewPagerController;
import app.config.AppConfig;
import app.dialog.RadioOptionsDialog;
import app.dialog.SortingDialog;
import app.dialog.ThumbnailSettingsDialog;
import app.gallery.jobs.MediumSortComparator;
import app.layout.AppUtils;
import app.sorting.SortingDialogBinding;

/** The folder grid, a folder's media grid, search, excluded folders and their dialogs, from the screens. */
@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {
    /**
     * Writes an 8x8 PNG under external storage, creating missing parent folders, and sets its
     * modified time so date sorting is deterministic.
     */
    private static File image(String path, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Loading runs off the main thread. Fifteen rounds of draining the main looper and sleeping 50
     * ms give background work about 750 ms to post its results.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static AppConfig config() {
        return AppUtils.getConfig(RuntimeEnvironment.getApplication());
    }

    /**
     * Reads names straight from the adapter's list, so the order asserted is the display order.
     */
    private static List<String> folderNames(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (Directory directory : ((DirectoryAdapter) activity.binding.directoriesGrid.getAdapter()).dirs) {
            names.add(directory.name);
        }
        return names;
    }

    /**
     * Every item must be a Medium; any other ThumbnailItem, such as a section title, makes the
     * cast throw.
     */
    private static List<String> mediaNames(ArrayList<ThumbnailItem> items) {
        List<String> names = new ArrayList<>();
        for (ThumbnailItem item : items) {
            names.add(((Medium) item).name);
        }
        return names;
    }

    @Test
    public void folderGridListsFoldersWithImagesAndOpensOne() throws Exception {
        image("Pictures/Camera/a.png", 1000);
        image("Download/Pets/b.jpg", 2000);
        // An empty folder and an excluded folder must both stay off the grid. "Other" is written
        // after the exclusion, so the exclusion covers one path only.
        new File(Environment.getExternalStorageDirectory(), "Empty").mkdirs();
        config().addExcludedFolder(new File(Environment.getExternalStorageDirectory(), "Download/Pets").getAbsolutePath());
        image("Other/c.png", 3000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(List.of("Camera", "Other"), folderNames(activity));

        // View holders exist only after measure and layout. Without this,
        // findViewHolderForAdapterPosition returns null.
        activity.binding.directoriesGrid.measure(0, 0);
        activity.binding.directoriesGrid.layout(0, 0, 480, 800);
        activity.binding.directoriesGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("directory").endsWith("Pictures/Camera"));
        // A folder opened from the grid tells the media screen to skip a second authentication.
        assertTrue(next.getBooleanExtra("skip_authentication", false));
    }

    @Test
    public void aProtectedFolderStaysClosed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String folder = new File(Environment.getExternalStorageDirectory(), "Secret").getAbsolutePath();
        // A protection type stored under the folder's key makes openFolder start nothing.
        config().prefs.edit().putInt("protected_folder_type_" + folder, 0).apply();
        activity.openFolder(folder);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void columnCountAndViewTypeShapeTheFolderGrid() {
        // The count is saved before the activity is built, so the layout manager gets it at
        // creation.
        config().setFolderColumnCount(5);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridLayoutManager layoutManager = (GridLayoutManager) activity.binding.directoriesGrid.getLayoutManager();
        assertEquals(5, layoutManager.getSpanCount());
        // With view_type_folders at 2 the span becomes 1 even though the saved count is 5.
        // applyColumnCount re-reads it without rebuilding the activity.
        config().prefs.edit().putInt("view_type_folders", 2).apply();
        activity.applyColumnCount();
        assertEquals(1, layoutManager.getSpanCount());
    }

    @Test
    public void mediaGridSortsAsTheSortingDialogSaves() throws Exception {
        // These names put plain string order (img10, img2, img9) and numeric order (img2, img9,
        // img10) apart. Times 3000, 1000 and 2000 give img10, img2, img9 newest first.
        image("Pictures/Camera/img10.png", 3000);
        image("Pictures/Camera/img9.png", 1000);
        image("Pictures/Camera/img2.png", 2000);
        String folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Camera").getAbsolutePath();
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("directory", folder)).setup().get();
        settle();
        ViewPagerController adapter = (ViewPagerController) activity.binding.mediaGrid.getAdapter();
        // the default sorting: modified, newest first
        assertEquals(List.of("img10.png", "img2.png", "img9.png"), mediaNames(adapter.items));

        // The callback reloads the grid after saving. It returns Unit because the dialog takes a
        // Kotlin function.
        SortingDialog dialog = new SortingDialog(activity, false, folder, () -> {
            activity.refreshItems();
            return kotlin.Unit.INSTANCE;
        });
        SortingDialogBinding binding = dialog.binding;
        ((CompoundButton) binding.numericRadio).setChecked(true);
        ((CompoundButton) binding.numericSortingCheckbox).setChecked(true);
        ((CompoundButton) binding.ascendingRadio).setChecked(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(List.of("img2.png", "img9.png", "img10.png"), mediaNames(adapter.items));
        // The exact value stored for this folder is pinned, so any change in how the choices are
        // encoded fails here.
        assertEquals(1 | 0x8000, config().getSortFolder(folder));
    }

    @Test
    public void sortingDialogShowsNumericChoiceOnlyForNameAndPath() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SortingDialog dialog = new SortingDialog(activity, true, "", () -> kotlin.Unit.INSTANCE);
        ((CompoundButton) dialog.binding.sizeRadio).setChecked(true);
        // isShown is false when the view or any parent is hidden.
        assertFalse(dialog.binding.numericSortingCheckbox.isShown());
        ((CompoundButton) dialog.binding.orderlessRadio).setChecked(true);
        assertFalse(dialog.binding.radioOrder.isShown());
        ((CompoundButton) dialog.binding.secondNumericRadio).setChecked(true);
        assertTrue(dialog.binding.numericSortingCheckbox.isShown());
        assertTrue(dialog.binding.radioOrder.isShown());
    }

    @Test
    public void mediumSortComparatorOrdersByTheFlags() {
        // The two media differ in name, path and every number, so each flag set compares a
        // different field. By plain string order "b10" comes before "b9"; numerically 10 is after
        // 9.
        Medium a = new Medium(null, "b10.png", "/x/b10.png", "/x", 5, 1, 30, 1, 0, false, 0, 0);
        Medium b = new Medium(null, "b9.png", "/y/b9.png", "/y", 9, 2, 10, 1, 0, false, 0, 0);
        assertTrue((Integer) new MediumSortComparator(1, 1).invoke(a, b) < 0);
        assertTrue((Integer) new MediumSortComparator(1 | 0x8000, 1).invoke(a, b) > 0);
        assertTrue((Integer) new MediumSortComparator(4, 1).invoke(a, b) > 0);
        assertTrue((Integer) new MediumSortComparator(2 | 0x400, 1).invoke(a, b) > 0);
        assertTrue((Integer) new MediumSortComparator(0x20 | 0x400, 1).invoke(a, b) > 0);
        assertTrue((Integer) new MediumSortComparator(8, 1).invoke(a, b) < 0);
    }

    @Test
    public void folderStyleDialogSavesStyleAndCount() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        config().setFolderCountMode(1);
        // The dialog checks the saved choices as it opens; count mode 1 was saved just above.
        RadioOptionsDialog dialog = new RadioOptionsDialog(activity, () -> kotlin.Unit.INSTANCE);
        // the saved choices are checked once the dialog shows
        assertTrue(((CompoundButton) dialog.binding.countOptionOne).isChecked());
        assertTrue(((CompoundButton) dialog.binding.styleOptionDefault).isChecked());
        ((CompoundButton) dialog.binding.styleOptionOne).setChecked(true);
        ((CompoundButton) dialog.binding.countOptionTwo).setChecked(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save is posted; idling the main looper lets it land before config is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, config().getFolderStyle());
        assertEquals(2, config().getFolderCountMode());
    }

    @Test
    public void thumbnailSettingsRowsToggleAndOkSavesThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ThumbnailSettingsDialog dialog = new ThumbnailSettingsDialog(activity);
        dialog.viewHolder.root.measure(0, 0); // its switches lay out (they once showed a null on/off text)
        dialog.viewHolder.roundedCornersHolder.performClick();
        dialog.viewHolder.videoDurationHolder.performClick();
        dialog.viewHolder.spacingHolder.performClick();
        AlertDialog spacing = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.RadioGroup) spacing.findViewById(4).getParent()).check(4);
        assertEquals("3x", ((android.widget.TextView) dialog.viewHolder.spacingText).getText().toString());
        // Values reach config on the positive button.
        dialog.onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(config().getFileRoundedCorners());
        // The fallback is true, so this fails if the key was never written.
        assertFalse(config().prefs.getBoolean("show_thumbnail_video_duration", true));
        assertEquals(3, config().getThumbnailSpacing());
    }

    @Test
    public void searchFindsAFileByName() throws Exception {
        image("Pictures/Camera/beach.png", 1000);
        image("Download/Pets/cat.png", 2000);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle();
        // The query is upper case while the file is "cat.png", so matching ignores case.
        // "beach.png" must not match.
        activity.binding().searchMenu.searchQuery.setText("CAT");
        settle();
        assertEquals(List.of("cat.png"), mediaNames(activity.currentAdapter().items));

        // A tapped result opens in the viewer.
        android.view.View grid = activity.binding().searchGrid;
        // Exact 480x800 specs make the grid lay out its children so child 0 exists to click.
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        ((android.view.ViewGroup) grid).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.simpleapp.gallery.activities.ViewPagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("path").endsWith("Download/Pets/cat.png"));
    }

    @Test
    public void allFoldersContentIsOneGridThatTheViewerPagesThroughUntilTurnedOff() throws Exception {
        image("Pictures/Camera/a.png", 1000);
        image("Pictures/Pets/c.png", 2000);
        config().setShowAll(true);
        config().saveFolderViewType("show_all", 2);
        // With show-all on, an empty directory extra loads media from every folder into one grid.
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("directory", "")).setup().get();
        settle();
        ViewPagerController adapter = (ViewPagerController) activity.binding.mediaGrid.getAdapter();
        // c.png (modified 2000) comes before a.png (1000): newest first.
        assertEquals(List.of("c.png", "a.png"), mediaNames(adapter.items));
        // The "show_all" view type saved as 2 gives a single column.
        assertEquals(1, ((GridLayoutManager) activity.binding.mediaGrid.getLayoutManager()).getSpanCount());

        activity.binding.mediaGrid.measure(0, 0);
        activity.binding.mediaGrid.layout(0, 0, 480, 800);
        // Position 1 is a.png. The viewer gets the same list and opens on that item.
        activity.binding.mediaGrid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertTrue(viewer.getBooleanExtra("show_all", false));
        ViewPagerActivity pages = Robolectric.buildActivity(ViewPagerActivity.class, viewer).setup().get();
        settle();
        assertEquals(List.of("c.png", "a.png"), mediaNames(new ArrayList<>(pages.getCurrentMedia())));
        assertEquals("a.png", pages.getCurrentMedium().name);

        // Turning show-all off from this screen saves it and returns to the folder grid.
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.simpleapp.gallery.R.string.show_all_folders_content));
        assertFalse(config().getShowAll());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void excludedFolderRowsActionIconRemovesItFromTheList() {
        // Added b before a, yet row 0 shows a, so the list is sorted rather than kept in insertion
        // order.
        config().addExcludedFolder("/storage/b");
        config().addExcludedFolder("/storage/a");
        ExcludedFoldersActivity activity = Robolectric.buildActivity(ExcludedFoldersActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.binding.manageFoldersList;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("/storage/a", ((TextView) row.findViewById(com.simpleapp.commons.R.id.item_title)).getText().toString());
        row.findViewById(com.simpleapp.commons.R.id.action_icon).performClick();
        assertEquals(List.of("/storage/b"), activity.folders);
        // Removing a row also removes the folder from the saved exclusions.
        assertEquals(List.of("/storage/b"), new ArrayList<>(config().getExcludedFolders()));
    }
}
