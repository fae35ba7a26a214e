package com.simpleapp.gallery.viewer;

import static com.simpleapp.gallery.viewer.ViewerTestSupport.await;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.folderWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.EditActivity;

import java.io.File;
import java.time.Duration;

import app.export.ExportLambda;
import app.files.FileOps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor as the viewer opens it (E1, E3). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    /**
     * Opens the editor on the file through the "path" extra and takes it to resumed.
     */
    private EditActivity open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("path", file.getAbsolutePath());
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    @Test
    public void imageSavedWithThePickedFilterIsWrittenToDisk() throws Exception {
        File dir = folderWith("Edit", 40, 30, 0xFFD32F2F, "red.png");
        EditActivity activity = open(new File(dir, "red.png"));
        RecyclerView strip = activity.getFilterList();
        strip.measure(0, 0);
        // The strip gets a layout 1000 pixels wide, so its holders exist and can be clicked.
        strip.layout(0, 0, 1000, 200);
        RecyclerView.ViewHolder grey = strip.findViewHolderForAdapterPosition(1);
        grey.itemView.performClick();

        activity.findViewById(R.id.menu_editor_save).performClick();
        // The edit is saved next to the original, with "_edited" put before the extension: red.png
        // becomes red_edited.png.
        File saved = new File(dir, "red_edited.png");
        // Saving finishes off the main thread and then closes the editor, so this waits for the
        // finish.
        await(activity::isFinishing);
        Bitmap bitmap = FileOps.decodeImage(saved.getAbsolutePath(), 0);
        assertEquals(40, bitmap.getWidth());
        int pixel = bitmap.getPixel(10, 10);
        // Position 1 gives a grey result: the saved pixel has equal red, green and blue, and above
        // zero.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
        assertTrue(Color.red(pixel) > 0);
    }

    @Test
    public void theSavedJpegKeepsTheOriginalsExifTags() throws Exception {
        File dir = folderWith("EditExif", 40, 30, 0xFFD32F2F, "red.jpg");
        ExifInterface exif = new ExifInterface(new File(dir, "red.jpg").getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Pentax");
        // A tag is written into the original before it is opened, so the saved copy can be checked
        // for it.
        exif.saveAttributes();
        EditActivity activity = open(new File(dir, "red.jpg"));

        activity.findViewById(R.id.menu_editor_save).performClick();
        await(activity::isFinishing);
        assertEquals("Pentax", new ExifInterface(new File(dir, "red_edited.jpg").getAbsolutePath()).getAttribute(ExifInterface.TAG_MAKE));
    }

    @Test
    public void aFilterAtTheEdgeOfTheStripScrollsItOn() throws Exception {
        File dir = folderWith("Strip", 40, 30, 0xFFD32F2F, "red.png");
        EditActivity activity = open(new File(dir, "red.png"));
        RecyclerView strip = activity.getFilterList();
        strip.measure(0, 0);
        // At 200 pixels wide, the strip has filter 1 at its edge. Picking it should scroll the
        // strip on.
        strip.layout(0, 0, 200, 120);
        assertEquals(0, strip.computeHorizontalScrollOffset());

        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The scroll is animated, and two seconds of main looper time let it end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(activity.filterItems.get(1).filter, activity.currentFilter);
        assertTrue(strip.computeHorizontalScrollOffset() > 0);
    }

    @Test
    public void resizeDialogKeepsTheProportionAndTheSavedImageTakesTheSize() throws Exception {
        File dir = folderWith("Resize", 40, 30, 0xFFD32F2F, "red.png");
        EditActivity activity = open(new File(dir, "red.png"));

        activity.getBinding().bottomEditorCropRotateActions.fifth.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText width = dialog.findViewById(R.id.resize_image_width);
        EditText height = dialog.findViewById(R.id.resize_image_height);
        width.setText("20");
        // Typing width 20 into a 40 by 30 image fills in height 15 straight away, keeping the 4:3
        // proportion.
        assertEquals("15", height.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.menu_editor_save).performClick();
        await(activity::isFinishing);
        Bitmap bitmap = FileOps.decodeImage(new File(dir, "red_edited.png").getAbsolutePath(), 0);
        // The saved image takes the size set in the dialog.
        assertEquals(20, bitmap.getWidth());
        assertEquals(15, bitmap.getHeight());
    }

    @Test
    public void aResizeToNothingKeepsTheDialogOpen() throws Exception {
        File dir = folderWith("ResizeZero", 40, 30, 0xFFD32F2F, "red.png");
        EditActivity activity = open(new File(dir, "red.png"));

        activity.getBinding().bottomEditorCropRotateActions.fifth.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.resize_image_width)).setText("0");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.invalid_values), ShadowToast.getTextOfLatestToast());
        assertEquals(null, activity.resizeTo);
    }

    @Test
    public void aStreamThatCouldNotBeOpenedOnlyTellsTheUser() throws Exception {
        File dir = folderWith("EditFail", 40, 30, 0xFFD32F2F, "red.png");
        EditActivity activity = open(new File(dir, "red.png"));

        // A null stream stands for one that could not be opened. The user only gets the failure
        // toast: no file is written and the editor stays open.
        new ExportLambda(activity, new File(dir, "out.png"), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), true, 2).invoke(null);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.image_editing_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(!new File(dir, "out.png").exists() && !activity.isFinishing());
    }

    /** Draw mode (E1): a stroke drawn in the picked colour is saved with the image; undone, it is not. */
    @Test
    public void aDrawnStrokeIsSavedInThePickedColourAndUndoTakesItOff() throws Exception {
        // A green stroke crosses the middle pixel. Once undone, the blue background shows there
        // again.
        assertEquals(0xFF00FF00, drawAndSave("Drawn", false));
        assertEquals(0xFF1565C0, drawAndSave("Undone", true));
    }

    /** Draws a line across the middle of the image in green, undoes it if asked, saves; the saved image's middle pixel. */
    private int drawAndSave(String folder, boolean undo) throws Exception {
        File dir = folderWith(folder, 40, 30, 0xFF1565C0, "blue.png");
        EditActivity activity = open(new File(dir, "blue.png"));
        // The third primary action enters draw mode. Idling lets the canvas get its layout before
        // its size is read.
        activity.getBinding().bottomEditorPrimaryActions.third.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().bottomEditorDrawActions.bottomDrawColorClickable.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.color_picker_new_hex)).setText("00FF00");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.view.View canvas = activity.getBinding().editorDrawCanvas;
        // The stroke runs across at half height, from 10% to 90% of the canvas width, through the
        // centre.
        float y = canvas.getHeight() / 2f;
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, canvas.getWidth() * 0.1f, y, 0));
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, canvas.getWidth() * 0.9f, y, 0));
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, canvas.getWidth() * 0.9f, y, 0));
        if (undo) {
            activity.getBinding().bottomEditorDrawActions.bottomDrawUndo.performClick();
        }
        activity.findViewById(R.id.menu_editor_save).performClick();
        await(activity::isFinishing);
        // (20, 15) is the middle pixel of the 40 by 30 image.
        return FileOps.decodeImage(new File(dir, "blue_edited.png").getAbsolutePath(), 0).getPixel(20, 15);
    }
}
