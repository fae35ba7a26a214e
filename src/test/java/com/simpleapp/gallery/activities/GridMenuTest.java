package com.simpleapp.gallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.gallery.R;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;
import app.layout.AppUtils;

/** G1 (folder grid column count from the menu) and G14 (the folder level radio list of "exclude folder"). */
@RunWith(RobolectricTestRunner.class)
public class GridMenuTest {
    private static AppConfig config() {
        return AppUtils.getConfig(RuntimeEnvironment.getApplication());
    }

    @Test
    public void columnCountMenuStepsWithinOneToTwentyAndSaves() {
        // Starting one below the top means one step reaches 20 and a second must stay at 20.
        config().setFolderColumnCount(19);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.string.increase_column_count);
        assertEquals(20, config().getFolderColumnCount());
        shadowOf(activity).clickMenuItem(R.string.increase_column_count);
        assertEquals(20, config().getFolderColumnCount());

        config().setFolderColumnCount(2);
        // The count changed under a live activity; applyColumnCount re-reads it before the reduce
        // steps.
        activity.applyColumnCount();
        shadowOf(activity).clickMenuItem(R.string.reduce_column_count);
        assertEquals(1, config().getFolderColumnCount());
        // 1 is the lower bound; a further reduce leaves it there.
        shadowOf(activity).clickMenuItem(R.string.reduce_column_count);
        assertEquals(1, config().getFolderColumnCount());
    }

    @Test
    public void excludeFolderOffersParentLevelsAndExcludesThePickedOne() {
        File root = Environment.getExternalStorageDirectory();
        String folder = new File(root, "DCIM/Camera").getAbsolutePath();
        new File(folder).mkdirs();
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("directory", folder)).setup().get();
        shadowOf(activity).clickMenuItem(R.string.exclude_folder);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup levels = dialog.findViewById(2131362336);
        // Index 0 is the open folder itself and index 1 its parent.
        assertEquals(3, levels.getChildCount());
        assertEquals(folder, ((RadioButton) levels.getChildAt(0)).getText().toString());
        ((RadioButton) levels.getChildAt(1)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singleton(new File(root, "DCIM").getAbsolutePath()), config().getExcludedFolders());
        // Excluding a level that contains the open folder closes the media screen.
        assertTrue(activity.isFinishing());
    }
}
