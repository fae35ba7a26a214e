package com.simpleapp.gallery.viewer;

import static com.simpleapp.gallery.viewer.ViewerTestSupport.await;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.folderWith;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.offMain;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.writeImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MySearchMenuTop;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.EditActivity;
import com.simpleapp.gallery.activities.PhotoVideoActivity;
import com.simpleapp.gallery.activities.ViewPagerActivity;
import com.simpleapp.gallery.models.Directory;
import com.simpleapp.gallery.models.Medium;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapters.DirectoryAdapter;
import app.layout.ViewBindings;
import gallery.media.MediaStoreInsertTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The gallery's cases of DispatchLambda and ActionDispatchLambda, from the screens that use them (G8, G13, V2, V3, E1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DispatchJoinsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes a 20 by 20 image into a folder under external storage and returns that file.
     */
    private static File external(String folder, String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        writeImage(new File(dir, name), 20, 20, 0xFF1565C0);
        return new File(dir, name);
    }

    /**
     * Folder names in the adapter's current order, after any search filter.
     */
    private static List<String> shownFolders(MyRecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (Directory directory : ((DirectoryAdapter) grid.getAdapter()).dirs) {
            names.add(directory.name);
        }
        return names;
    }

    @Test
    public void copyPicksAFolderThatTheSearchFiltersAndHiddenOnesOnRequest() throws Exception {
        File photo = external("Camera", "a.jpg");
        external("Other", "c.jpg");
        external(".Secret", "d.jpg");
        Intent intent = new Intent(context, ViewPagerActivity.class).putExtra("path", photo.getAbsolutePath());
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        // The viewer loads its media off the main thread, so this waits until the list is filled.
        await(() -> !activity.getCurrentMedia().isEmpty());

        // The bottom action icon8 opens the folder picker for copying.
        activity.getBinding().bottomActions.icon8.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        MyRecyclerView grid = dialog.findViewById(R.id.directories_grid);
        await(() -> shownFolders(grid).size() == 2);
        // Only two folders are listed at first: ".Secret" starts with a dot and stays out until
        // hidden folders are asked for.
        assertEquals(List.of("Camera", "Other"), shownFolders(grid));

        MySearchMenuTop search = dialog.findViewById(R.id.directories_search_menu);
        // The search matches part of a name regardless of case, so "oth" finds "Other".
        search.searchQuery.setText("oth");
        assertEquals(List.of("Other"), shownFolders(grid));
        // with the search open, a query matching nothing shows the empty text instead of the scroller
        search.searchQuery.requestFocus();
        search.searchQuery.setText("zzz");
        TextView empty = dialog.findViewById(R.id.directories_empty_placeholder);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(context.getString(R.string.no_items_found), empty.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.directories_fastscroller).getVisibility());

        search.searchQuery.setText("");
        View showHidden = dialog.findViewById(R.id.directories_show_hidden);
        // Showing hidden folders brings in ".Secret" as the third one and then hides the button.
        showHidden.performClick();
        await(() -> shownFolders(grid).size() == 3);
        assertEquals(View.GONE, showHidden.getVisibility());

        search.searchQuery.setText("other");
        // Without a measure and layout pass there are no view holders to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        // "Other" is the only match, so it sits at position 0. Picking it copies the photo there
        // and closes the dialog.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> new File(Environment.getExternalStorageDirectory(), "Other/a.jpg").exists());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rescanningAFolderMergesItsCacheAndOneFileIsAdded() throws Exception {
        File dir = folderWith("Cached", 40, 30, 0xFFC62828, "a.jpg");
        String folder = dir.getAbsolutePath();
        offMain(() -> {
            // A cached row for a file that does not exist on disk.
            ViewBindings.getMediaDao(context).insert(new Medium(null, "gone.jpg", folder + "/gone.jpg", folder, 1L, 1L, 1L, 1, 0, false, 0L, 0L));
            return null;
        });

        // Kind 1 rescans the whole folder. The stale row is dropped, leaving only the file
        // actually there.
        new MediaStoreInsertTask(1, context, folder).invoke();
        await(() -> cachedNames(folder).equals(List.of("a.jpg")));

        writeImage(new File(dir, "b.jpg"), 40, 30, 0xFFC62828);
        // Kind 0 adds one file by its path, and a path with no file behind it adds nothing.
        offMain(() -> new MediaStoreInsertTask(0, context, folder + "/b.jpg").invoke());
        assertTrue(cachedNames(folder).contains("b.jpg"));
        offMain(() -> new MediaStoreInsertTask(0, context, folder + "/missing.jpg").invoke());
        assertFalse(cachedNames(folder).contains("missing.jpg"));
    }

    /**
     * Names are sorted so that comparisons do not depend on row order. A failure becomes an
     * AssertionError so this can be called inside await conditions.
     */
    private List<String> cachedNames(String folder) {
        try {
            return offMain(() -> {
                List<String> names = new ArrayList<>();
                for (Medium medium : ViewBindings.getMediaDao(context).getMediaFromPath(folder)) {
                    names.add(medium.name);
                }
                names.sort(null);
                return names;
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void detailsSwitchIsSavedAndAppliedOnlyWhileTheScreenIsActive() throws Exception {
        File photo = new File(folderWith("Single", 40, 30, 0xFF6A1B9A, "p.jpg"), "p.jpg");
        Intent intent = new Intent(context, PhotoVideoActivity.class).putExtra("path", photo.getAbsolutePath());
        // The controller is kept so the screen can be paused later on.
        ActivityController<PhotoVideoActivity> controller = Robolectric.buildActivity(PhotoVideoActivity.class, intent).setup();
        PhotoVideoActivity activity = controller.get();

        // The show-details action saves the option and makes the details view visible.
        activity.binding().fragmentViewerToolbar.getMenu().performIdentifierAction(R.id.menu_show_details, 0);
        assertTrue(ViewBindings.config(activity).getToggleOption());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_details).getVisibility());

        controller.pause();
        // While paused, the same action leaves the saved option as it was.
        activity.binding().fragmentViewerToolbar.getMenu().performIdentifierAction(R.id.menu_show_details, 0);
        assertTrue(ViewBindings.config(activity).getToggleOption());
    }

    @Test
    public void slideshowAnimationChoiceIsSavedAndShown() throws Exception {
        File dir = folderWith("Slides", 40, 30, 0xFF2E7D32, "a.jpg");
        Intent intent = new Intent(context, ViewPagerActivity.class).putExtra("path", new File(dir, "a.jpg").getAbsolutePath());
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        await(() -> !activity.getCurrentMedia().isEmpty());

        // The bottom action icon5 opens the slideshow settings.
        activity.getBinding().bottomActions.icon5.performClick();
        AlertDialog slideshow = (AlertDialog) ShadowDialog.getLatestDialog();
        // The animation row opens a second dialog, which then becomes the latest dialog.
        slideshow.findViewById(R.id.animation_holder).performClick();
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(3)).performClick();
        // The radio button with id 3 saves 2. The -1 default shows if nothing was saved.
        assertEquals(2, ViewBindings.getConfig(activity).prefs.getInt("slideshow_animation", -1));
        // The value label in the slideshow dialog is updated to the chosen animation's name.
        assertEquals(activity.getString(2131952101), ((TextView) slideshow.findViewById(R.id.animation_value)).getText().toString());
    }

    @Test
    public void customAspectRatioIsKeptByTheCropOnlyWhenBothSidesAreNumbers() throws Exception {
        File dir = folderWith("Edit", 40, 30, 0xFF2E7D32, "a.jpg");
        Intent intent = new Intent(context, EditActivity.class).putExtra("path", new File(dir, "a.jpg").getAbsolutePath());
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();

        // The second primary action shows crop and rotate. Its first action shows the aspect
        // ratios, and the fifth ratio opens the custom dialog.
        activity.getBinding().bottomEditorPrimaryActions.second.performClick();
        activity.getBinding().bottomEditorCropRotateActions.first.performClick();
        assertTrue(activity.getBinding().bottomAspectRatios.fifth.isShown());
        activity.getBinding().bottomAspectRatios.fifth.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.aspect_ratio_width)).setText("3");
        ((EditText) dialog.findViewById(R.id.aspect_ratio_height)).setText("x");
        // A height that is not a number keeps the dialog open, and no ratio is applied.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.aspect_ratio_height)).setText("2");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // The 3:2 ratio reaches the crop as 300 by 200, each side multiplied by 100.
        assertEquals(300, (int) activity.getBinding().defaultImageView.getAspectRatio().first);
        assertEquals(200, (int) activity.getBinding().defaultImageView.getAspectRatio().second);
    }
}
