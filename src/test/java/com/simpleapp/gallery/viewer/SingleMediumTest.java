package com.simpleapp.gallery.viewer;

import static com.simpleapp.gallery.viewer.ViewerTestSupport.await;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.folderWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.PhotoVideoActivity;
import com.simpleapp.gallery.activities.VideoPlayerActivity;
import com.simpleapp.gallery.activities.ViewPagerActivity;
import com.simpleapp.gallery.views.MediaSideScroll;

import java.io.File;
import java.time.Duration;

import app.fragments.PlayerFragment;
import app.layout.ViewBindings;
import app.player.PlayerCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** One photo or video opened on its own, and the video page's player (V2). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleMediumTest {
    @Test
    public void photoOpenedFromOutsideShowsItsDetailsWhenTheToggleIsOn() throws Exception {
        File photo = new File(folderWith("Outside", 40, 30, 0xFF6A1B9A, "p.jpg"), "p.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoVideoActivity.class).putExtra("path", photo.getAbsolutePath());
        PhotoVideoActivity activity = Robolectric.buildActivity(PhotoVideoActivity.class, intent).setup().get();
        // The toolbar title is the file name alone, without its folder.
        assertEquals("p.jpg", activity.binding().fragmentViewerToolbar.getTitle().toString());
        assertTrue(activity.isActive);

        // The option is written before applyToggle runs, and the details view is checked only
        // after both.
        ViewBindings.config(activity).setToggleOption(true);
        activity.applyToggle();
        TextView details = activity.findViewById(R.id.photo_details);
        assertEquals(View.VISIBLE, details.getVisibility());
        // The details text begins with the file name.
        assertTrue(details.getText().toString().startsWith("p.jpg"));
    }

    @Test
    public void videoPlaysAtTheSavedSpeedAndStopsAfterFiveIdleMinutes() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Videos");
        dir.mkdirs();
        File video = new File(dir, "v.mp4");
        video.createNewFile();
        // The speed is saved before the viewer opens, so the player starts from it rather than
        // being changed later.
        ViewBindings.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putFloat("playback_speed", 1.5f).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("path", video.getAbsolutePath());
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        await(() -> activity.getCurrentFragment() instanceof PlayerFragment);
        PlayerFragment page = (PlayerFragment) activity.getCurrentFragment();

        page.togglePlayback();
        assertEquals(1.5f, page.player.getPlaybackParameters().speed, 0.001f);
        // The second toggle ends playback, and the idle time counts from here. Four minutes is
        // under the limit; one more makes five and stops the player.
        page.togglePlayback();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertFalse(((PlayerCore) page.player).idleStop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(((PlayerCore) page.player).idleStop);
    }

    @Test
    public void toolbarHiddenBeforeTheScreenIsUpIsShownAgain() throws Exception {
        File photo = new File(folderWith("Shown", 40, 30, 0xFF6A1B9A, "p.jpg"), "p.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoVideoActivity.class).putExtra("path", photo.getAbsolutePath());
        ActivityController<PhotoVideoActivity> controller = Robolectric.buildActivity(PhotoVideoActivity.class, intent).create();
        PhotoVideoActivity activity = controller.get();
        // The toolbar is hidden between create and start, so it must be start, resume or visible
        // that shows it again.
        activity.binding().fragmentViewerToolbar.setVisibility(View.GONE);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding().fragmentViewerToolbar.getVisibility());
    }

    @Test
    public void draggingHalfTheSideStripsMeasuredHeightSetsHalfTheBrightness() throws Exception {
        // The video is an empty file placed next to a photo; only its path and name matter here.
        File video = new File(folderWith("Strip", 40, 30, 0xFF6A1B9A, "p.jpg"), "v.mp4");
        video.createNewFile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("path", video.getAbsolutePath());
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        MediaSideScroll strip = activity.findViewById(R.id.video_brightness_controller);
        // The strip is 400 px high. The drag goes up from y 300 to y 100, which is 200 px, half
        // the height, and must bring the window brightness to 1.0.
        strip.layout(0, 0, 100, 400);
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 300f, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50f, 100f, 0));
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
