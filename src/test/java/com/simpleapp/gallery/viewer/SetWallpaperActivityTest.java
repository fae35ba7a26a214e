package com.simpleapp.gallery.viewer;

import static com.simpleapp.gallery.viewer.ViewerTestSupport.await;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.folderWith;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.gallery.DeviceStandIns.Wallpapers;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.SetWallpaperActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The wallpaper screen as the viewer opens it (E2), with the device's wallpaper service as a stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Wallpapers.class)
public class SetWallpaperActivityTest {
    /**
     * Button id 2 must set only the lock screen wallpaper and leave the home screen untouched.
     */
    @Test
    public void theChosenScreenGetsTheCroppedImage() throws Exception {
        choose(2);
        assertNotNull(Wallpapers.set.get(WallpaperManager.FLAG_LOCK));
        assertNull(Wallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
    }

    /** The list opens on Home screen; tapping that checked item still chooses it. */
    @Test
    public void thePreselectedHomeScreenCanBeChosen() throws Exception {
        // Button id 1 sets only the home screen, even though that row starts out checked.
        choose(1);
        assertNotNull(Wallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
        assertNull(Wallpapers.set.get(WallpaperManager.FLAG_LOCK));
    }

    /**
     * Clears recorded wallpapers and file provider roots first, so an earlier test's calls cannot
     * satisfy these asserts.
     */
    private static void choose(int buttonId) throws Exception {
        Wallpapers.set.clear();
        com.simpleapp.gallery.DeviceStandIns.forgetFileProviderRoots();
        File dir = folderWith("Wallpaper", 60, 90, 0xFF1565C0, "a.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetWallpaperActivity.class)
                .putExtra("path", new File(dir, "a.jpg").getAbsolutePath());
        SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();

        activity.findViewById(R.id.menu_wallpaper_save).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(buttonId)).performClick();
        // The screen finishes once the wallpaper is set, so the asserts run only after that.
        await(activity::isFinishing);
    }
}
