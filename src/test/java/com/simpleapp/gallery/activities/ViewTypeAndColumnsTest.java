package com.simpleapp.gallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.simpleapp.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;
import app.layout.AppUtils;
import colorpicker.ColorPickerDialog;

/** The view type dialog and the column picker, opened from the folder and media grids' menus. */
@RunWith(RobolectricTestRunner.class)
public class ViewTypeAndColumnsTest {
    /**
     * Each menu action below opens a new dialog, so this is called again after every one.
     */
    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void folderViewTypeDialogSavesListAndShowAll() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppConfig config = AppUtils.getConfig(activity);
        config.setFolderColumnCount(4);
        activity.onOptionsItemSelected(new RoboMenuItem(R.string.change_view_type));
        AlertDialog dialog = latest();
        // the folder grid's dialog offers "show all", not the per-folder choice
        assertTrue(dialog.findViewById(R.id.change_view_type_dialog_show_all).isShown());
        assertFalse(dialog.findViewById(R.id.change_view_type_dialog_use_for_this_folder).isShown());
        ((RadioGroup) dialog.findViewById(R.id.change_view_type_dialog_radio)).check(R.id.change_view_type_dialog_radio_list);
        ((CompoundButton) dialog.findViewById(R.id.change_view_type_dialog_show_all)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the OK click finish before the config is read.
        ShadowLooper.idleMainLooper();

        // The list choice is stored as 2. The grid default, read in the next test, is 1.
        assertEquals(2, config.getFolderViewType());
        assertTrue(config.getShowAll());
        // All folders' content: the media grid of the empty path takes the folder grid's place.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), next.getComponent().getClassName());
        // With show all on, the media screen opens with an empty "directory", meaning every
        // folder's media. The main screen finishes, so the media grid takes its place.
        assertEquals("", next.getStringExtra("directory"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mediaViewTypeIsKeptForOneFolderOrForAll() {
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("directory", "/sdcard/Camera")).setup().get();
        AppConfig config = AppUtils.getConfig(activity);
        activity.onOptionsItemSelected(new RoboMenuItem(R.string.change_view_type));
        AlertDialog dialog = latest();
        ((RadioGroup) dialog.findViewById(R.id.change_view_type_dialog_radio)).check(R.id.change_view_type_dialog_radio_list);
        ((CompoundButton) dialog.findViewById(R.id.change_view_type_dialog_use_for_this_folder)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The per-folder choice is kept under the lower-cased path, so "/sdcard/Camera" is read
        // back as "/sdcard/camera".
        assertEquals(2, config.getViewTypeFor("/sdcard/camera"));
        // Folders without their own choice keep the default 1.
        assertEquals(1, config.getViewTypeFor("/sdcard/Other"));
        // The list view is shown as a grid with a single span.
        assertEquals(1, ((GridLayoutManager) activity.binding.mediaGrid.getLayoutManager()).getSpanCount());

        // opened again, the folder's own choice is shown; unticked, it goes and becomes everyone's
        activity.onOptionsItemSelected(new RoboMenuItem(R.string.change_view_type));
        dialog = latest();
        CompoundButton own = dialog.findViewById(R.id.change_view_type_dialog_use_for_this_folder);
        assertTrue(own.isChecked());
        own.setChecked(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Unticking removes this folder's "view_type_folder_" key instead of overwriting it. The
        // picked type becomes the global one, so other folders now read 2.
        assertFalse(config.prefs.contains("view_type_folder_/sdcard/camera"));
        assertEquals(2, config.getViewTypeFor("/sdcard/Other"));
    }

    @Test
    public void columnPickerSavesTheFolderAndMediaCounts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppConfig config = AppUtils.getConfig(main);
        config.setFolderColumnCount(3);
        main.onOptionsItemSelected(new RoboMenuItem(R.string.column_count));
        RadioGroup group = latest().findViewById(R.id.dialog_radio_group);
        // The seventh button (child 6) saves 7 columns; children map one to one onto counts
        // starting at 1.
        group.getChildAt(6).performClick();
        assertEquals(7, config.getFolderColumnCount());
        // The grid's span count follows at once, with no looper idle.
        assertEquals(7, ((GridLayoutManager) main.binding.directoriesGrid.getLayoutManager()).getSpanCount());

        // opened again, a column added from the menu is checked in the open list
        main.onOptionsItemSelected(new RoboMenuItem(R.string.column_count));
        group = latest().findViewById(R.id.dialog_radio_group);
        // Increasing from the menu while the picker is open moves 7 to 8, and the open list checks
        // that button. Button ids equal the counts.
        main.onOptionsItemSelected(new RoboMenuItem(R.string.increase_column_count));
        assertEquals(8, group.getCheckedRadioButtonId());
        // The picker stays open through a change made outside it.
        assertTrue(latest().isShowing());

        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("directory", "/sdcard/Camera")).setup().get();
        media.onOptionsItemSelected(new RoboMenuItem(R.string.column_count));
        ((RadioGroup) latest().findViewById(R.id.dialog_radio_group)).getChildAt(1).performClick();
        // Child 1 gives 2 columns, saved as the media count, kept apart from the folder count.
        assertEquals(2, config.getMediaColumnCount());
        assertEquals(2, ((GridLayoutManager) media.binding.mediaGrid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void colorPickerKeepsItsDialogAndTintsBothCursors() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ColorPickerDialog picker = new ColorPickerDialog(activity, 0xFF0000FF, (success, color) -> { });
        // The picker shows its dialog on construction and keeps that same dialog in its field.
        assertSame(latest(), picker.dialog);
        // Both cursors get a colour filter as soon as the picker is built.
        assertNotNull(((ImageView) picker.binding.hexArrow).getColorFilter());
        assertNotNull(((ImageView) picker.binding.hueCursor).getColorFilter());
    }
}
