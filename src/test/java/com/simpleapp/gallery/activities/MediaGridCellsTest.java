package com.simpleapp.gallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;
import com.simpleapp.gallery.models.ThumbnailSection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.binding.MediaItemBinding;
import app.callbacks.ViewPagerController;
import app.layout.AppUtils;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.gallery.R;

/** The media grid's cells, bound by ThumbnailBinder mode 3 from the media screen's adapter. */
@RunWith(RobolectricTestRunner.class)
public class MediaGridCellsTest {
    /**
     * The path is built from the name under /sdcard/Camera, so selection by path hash matches the
     * cells.
     */
    private static Medium medium(String name, int status, int duration, boolean favorite) {
        return new Medium(null, name, "/sdcard/Camera/" + name, "/sdcard/Camera", 1000L, 1000L, 10L, status, duration, favorite, 0L, 0L);
    }

    /**
     * A 2400-pixel-tall layout gives every submitted item a view holder. A shorter one can leave
     * later positions null.
     */
    private static View cell(RecyclerView grid, int position) {
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 2400);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cellsShowFavouritePlayDurationTypeAndSelection() throws InterruptedException {
        // The preference is written before the media screen is built, so its first bind shows file
        // types.
        AppUtils.getConfig(Robolectric.buildActivity(MainActivity.class).get()).prefs.edit().putBoolean("show_thumbnail_file_types", true).apply();
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("directory", "/sdcard/Camera")).setup().get();
        // the folder's own (empty) load settles first
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ViewPagerController adapter = (ViewPagerController) activity.binding.mediaGrid.getAdapter();
        ArrayList<ThumbnailItem> items = new ArrayList<>(List.of(new ThumbnailSection("Today"),
                medium("a.jpg", 1, 0, true), medium("b.mp4", 2, 75, false), medium("c.gif", 4, 0, false)));
        // Selection is keyed by the path's hashCode. It is added before submit, so the first bind
        // already shows the check.
        adapter.selectedIds.add("/sdcard/Camera/a.jpg".hashCode());
        adapter.submit(items);

        assertEquals("Today", ((MyTextView) cell(activity.binding.mediaGrid, 0).findViewById(R.id.thumbnail_section)).getText().toString());
        MediaItemBinding photo = MediaItemBinding.bind(cell(activity.binding.mediaGrid, 1));
        assertEquals(View.VISIBLE, photo.favorite.getVisibility());
        assertEquals(View.VISIBLE, photo.mediumCheck.getVisibility());
        assertEquals(View.GONE, photo.mediumName.getVisibility());
        // The name view is hidden but still carries the path as its tag.
        assertEquals("/sdcard/Camera/a.jpg", photo.mediumName.getTag());

        MediaItemBinding video = MediaItemBinding.bind(cell(activity.binding.mediaGrid, 2));
        assertEquals(View.VISIBLE, video.playPortraitOutline.getVisibility());
        // A duration of 75 is shown as 1:15.
        assertEquals("1:15", video.videoDuration.getText().toString());
        assertEquals(View.GONE, video.favorite.getVisibility());
        assertEquals(View.GONE, video.mediumCheck.getVisibility());

        MediaItemBinding gif = MediaItemBinding.bind(cell(activity.binding.mediaGrid, 3));
        assertEquals(View.VISIBLE, gif.fileType.getVisibility());
        assertEquals("GIF", gif.fileType.getText().toString());
        // A GIF gets its type label but no duration.
        assertTrue(gif.videoDuration.getVisibility() != View.VISIBLE);
    }

    @Test
    public void inSelectModeASectionTitleTapSelectsItsMediaThenUnselectsThem() throws InterruptedException {
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("directory", "/sdcard/Camera")).setup().get();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ViewPagerController adapter = (ViewPagerController) activity.binding.mediaGrid.getAdapter();
        adapter.submit(new ArrayList<>(List.of(new ThumbnailSection("Today"), medium("a.jpg", 1, 0, false), medium("b.jpg", 1, 0, false),
                new ThumbnailSection("Older"), medium("c.jpg", 1, 0, false))));
        // The long press enters select mode and selects a.jpg.
        cell(activity.binding.mediaGrid, 1).performLongClick();

        View today = cell(activity.binding.mediaGrid, 0).findViewById(R.id.thumbnail_section);
        today.performClick();
        // The tap adds only its own section's media. c.jpg under "Older" stays out.
        assertEquals(Set.of("/sdcard/Camera/a.jpg".hashCode(), "/sdcard/Camera/b.jpg".hashCode()), new HashSet<>(adapter.selectedIds));
        today.performClick();
        // With all its media selected, a second tap unselects them, leaving nothing selected.
        assertTrue(adapter.selectedIds.isEmpty());
    }
}
