package app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.MainActivity;
import com.simpleapp.gallery.activities.SettingsActivity;

import java.time.Duration;

import app.layout.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollToTopTest {
    private static int toolbarColor(MaterialToolbar toolbar) {
        // A second of main-looper time lets posted color changes run first. The background must be
        // a ColorDrawable, or the cast fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((ColorDrawable) toolbar.getBackground()).getColor();
    }

    @Test
    public void theTopBarIsShadedWhileAListIsScrolledAwayFromTheTop() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int background = AppUtils.getBackgroundColor(activity);
        int shaded = ActivityUiHelper.scrolledColor(background);
        MaterialToolbar toolbar = new MaterialToolbar(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // 100 rows of 100 px in an 800 px list leave 9200 px to scroll.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 100;
            }
        });
        // Measured and laid out by hand at 480 x 800 so that scrollBy has laid-out rows to move.
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 800));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        activity.setupMaterialScrollListener(list, toolbar);

        // 120 px away from the top, so the bar takes the shaded color.
        list.scrollBy(0, 120);
        assertEquals(120, activity.lastScrollOffset);
        assertEquals(shaded, toolbarColor(toolbar));
        // Scrolling on below the top reports nothing new; the offset still follows.
        toolbar.setBackgroundColor(0);
        // The offset adds up, 120 + 80 = 200, and the 0 kept in the bar shows that no color was
        // written.
        list.scrollBy(0, 80);
        assertEquals(200, activity.lastScrollOffset);
        assertEquals(0, toolbarColor(toolbar));
        // Going back the full 200 reaches the top, which restores the plain background.
        list.scrollBy(0, -200);
        assertEquals(0, activity.lastScrollOffset);
        assertEquals(background, toolbarColor(toolbar));
    }

    @Test
    public void theSettingsScrollViewReportsOnlyWhenItLeavesOrReachesTheTop() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        int background = AppUtils.getBackgroundColor(activity);
        MaterialToolbar toolbar = activity.findViewById(R.id.settings_toolbar);
        NestedScrollView scrollView = activity.findViewById(R.id.settings_nested_scrollview);
        // 5000 px of content in an 800 px viewport leaves room to scroll to 300 and 400.
        scrollView.getChildAt(0).setMinimumHeight(5000);
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 480, 800);

        scrollView.scrollTo(0, 300);
        assertEquals(ActivityUiHelper.scrolledColor(background), toolbarColor(toolbar));
        // Cleared so the next check shows that moving from 300 to 400 writes no color.
        toolbar.setBackgroundColor(0);
        scrollView.scrollTo(0, 400);
        assertEquals(0, toolbarColor(toolbar));
        // Reaching 0 counts as reaching the top and writes the background again.
        scrollView.scrollTo(0, 0);
        assertEquals(background, toolbarColor(toolbar));
    }
}
