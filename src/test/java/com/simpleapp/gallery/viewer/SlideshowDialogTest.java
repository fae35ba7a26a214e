package com.simpleapp.gallery.viewer;

import static com.simpleapp.gallery.viewer.ViewerTestSupport.await;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.folderWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.ViewPagerActivity;

import java.io.File;

import app.layout.ViewBindings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The slideshow settings dialog as the viewer's slideshow action opens it (V3). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideshowDialogTest {
    @Test
    public void settingsAreSavedAndTheSlideshowStarts() throws Exception {
        File dir = folderWith("Slides", 40, 30, 0xFF2E7D32, "a.jpg", "b.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class)
                .putExtra("path", new File(dir, "a.jpg").getAbsolutePath());
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        // Both media must be loaded before the slideshow action is used.
        await(() -> activity.getCurrentMedia().size() == 2);

        activity.getBinding().bottomActions.icon5.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.animation_holder).performClick();
        AlertDialog animations = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioGroup) animations.findViewById(com.simpleapp.commons.R.id.dialog_radio_group)).getChildAt(2).performClick();
        assertEquals(2, ViewBindings.getConfig(activity).prefs.getInt("slideshow_animation", -1));
        // The label in the settings dialog follows the choice straight away.
        assertEquals(activity.getString(2131952101), ((TextView) dialog.findViewById(R.id.animation_value)).getText().toString());
        ((EditText) dialog.findViewById(R.id.interval_value)).setText("000");
        ((CheckBox) dialog.findViewById(R.id.loop_slideshow)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.include_videos)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SharedPreferences prefs = ViewBindings.getConfig(activity).prefs;
        assertEquals(5, prefs.getInt("slideshow_interval", 0));
        assertTrue(prefs.getBoolean("loop_slideshow", false));
        assertTrue(prefs.getBoolean("slideshow_include_videos", false));
        assertEquals(2, prefs.getInt("slideshow_animation", -1));
        // A hidden app bar is how the test sees that the slideshow has started.
        assertEquals(View.GONE, activity.getBinding().mediumViewerAppbar.getVisibility());
    }
}
