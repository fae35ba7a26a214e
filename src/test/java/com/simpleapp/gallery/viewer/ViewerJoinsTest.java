package com.simpleapp.gallery.viewer;

import static com.simpleapp.gallery.viewer.ViewerTestSupport.await;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.folderWith;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.ViewPagerActivity;

import java.io.File;
import java.time.Duration;

import app.fragments.FileListView;
import app.fragments.PlayerFragment;
import app.layout.ViewBindings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The viewer's looping slideshow (DispatchRunnable 17, V1) and the video page's playback speed bar (RenameAction 3, V2). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerJoinsTest {
    /**
     * Loading the folder's media runs off the main thread, so the activity is returned only once
     * its media list is filled and a page fragment exists; callers may cast and read that page at
     * once.
     */
    private static ViewPagerActivity open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("path", file.getAbsolutePath());
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        await(() -> !activity.getCurrentMedia().isEmpty() && activity.getCurrentFragment() != null);
        return activity;
    }

    @Test
    public void loopingSlideshowGoesBackToTheFirstPageAfterTheLast() throws Exception {
        // Two landscape 40x30 images; with the folder sorted by name, a.jpg is position 0 and
        // b.jpg is position 1.
        File dir = folderWith("Loop", 40, 30, 0xFF1565C0, "a.jpg", "b.jpg");
        // apply() updates the in-memory preferences at once, so the activity opened below already
        // reads the interval and the loop flag.
        ViewBindings.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putInt("slideshow_interval", 1)
                .putBoolean("loop_slideshow", true).apply();
        ViewPagerActivity activity = open(new File(dir, "b.jpg"));
        // Starting on the last page means that reaching position 0 proves the slideshow wrapped
        // around rather than stepped forward.
        assertEquals(1, activity.currentPosition);
        FileListView last = (FileListView) activity.getCurrentFragment();
        // the last photo changed on disk (now upright): the page shows it anew as the slideshow leaves it
        ViewerTestSupport.writeImage(new File(dir, "b.jpg"), 30, 40, 0xFF1565C0);

        activity.startSlideshow();
        // Moves the main looper's clock forward 1100 ms, so the slideshow's delayed step runs
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        await(() -> activity.currentPosition == 0);
        assertEquals("a.jpg", activity.getCurrentMedium().name);
        // This is checked on the fragment that was current before the slideshow, not on the new
        // page: the rewritten 30x40 file must show taller than wide there.
        await(() -> last.binding.photoView.getDrawable() != null
                && last.binding.photoView.getDrawable().getIntrinsicHeight() > last.binding.photoView.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void speedBarSavesShowsAndAppliesTheSpeed() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Clips");
        dir.mkdirs();
        File video = new File(dir, "v.mp4");
        video.createNewFile();
        ViewPagerActivity activity = open(video);
        PlayerFragment page = (PlayerFragment) activity.getCurrentFragment();
        TextView label = page.mView.findViewById(R.id.video_playback_speed);
        SeekBar bar = page.mView.findViewById(R.id.video_playback_speed_seekbar);
        // String.format uses the default locale, so the expected text follows the machine's
        // decimal separator.
        assertEquals(String.format("%.2f", 1f) + "x", label.getText().toString());

        label.performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        page.togglePlayback();
        // Progress 100 must give speed 3. Both the speed and the raw progress are saved, and the
        // label and the player take the new speed.
        bar.setProgress(100);
        SharedPreferences prefs = ViewBindings.getConfig(activity).prefs;
        assertEquals(3f, prefs.getFloat("playback_speed", 1f), 0.001f);
        assertEquals(100, prefs.getInt("playback_speed_progress", 50));
        assertEquals(String.format("%.2f", 3f) + "x", label.getText().toString());
        assertEquals(3f, page.player.getPlaybackParameters().speed, 0.001f);
    }
}
