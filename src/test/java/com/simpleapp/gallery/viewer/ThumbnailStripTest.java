package com.simpleapp.gallery.viewer;

import static com.simpleapp.gallery.viewer.ViewerTestSupport.await;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.folderWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.ViewPagerActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.callbacks.ThumbnailAdapter;

/** The viewer's thumbnail strip (ThumbnailAdapter): the current medium is marked, a tapped one is shown (ActionLambda 3). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.simpleapp.gallery.DeviceStandIns.MediaScanner.class)
public class ThumbnailStripTest {
    @Test
    public void stripMarksTheCurrentMediumAndATapShowsAnother() throws Exception {
        File dir = folderWith("Strip", 40, 30, 0xFF2E7D32, "a.jpg", "b.jpg", "c.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("path", new File(dir, "b.jpg").getAbsolutePath());
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        await(() -> activity.getCurrentMedia().size() == 3 && activity.thumbnailStrip.getAdapter() != null);
        ThumbnailAdapter adapter = (ThumbnailAdapter) activity.thumbnailStrip.getAdapter();
        // an empty cell at each end around the three media
        assertEquals(5, adapter.getItemCount());
        // Cells are shifted by the leading empty cell, so media index 1 is cell 2.
        int current = activity.getCurrentMedia().indexOf(activity.getCurrentMedium());
        assertEquals(current + 1, adapter.selectedIndex);

        RecyclerView strip = activity.thumbnailStrip;
        // At 4000 px wide all five cells get laid out, so every position has a view holder to look
        // up.
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 4000, 200);
        View edge = strip.findViewHolderForAdapterPosition(0).itemView;
        // The empty end cells must not react to taps.
        assertFalse(edge.isClickable());
        ImageView selected = strip.findViewHolderForAdapterPosition(current + 1).itemView.findViewById(R.id.thumbnail_strip_image);
        assertNotNull(selected.getBackground());

        // This picks a medium other than the current one: index 2 if the current one is 0,
        // otherwise 0, since the current one is then 1 or 2.
        int other = current == 0 ? 2 : 0;
        strip.findViewHolderForAdapterPosition(other + 1).itemView.performClick();
        assertEquals(activity.getCurrentMedia().get(other), activity.getCurrentMedium());
        assertEquals(other + 1, adapter.selectedIndex);
        // Laying out again rebinds the cells, so the old cell's lost background is visible.
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 4000, 200);
        assertNull(((ImageView) strip.findViewHolderForAdapterPosition(current + 1).itemView.findViewById(R.id.thumbnail_strip_image)).getBackground());
    }
}
