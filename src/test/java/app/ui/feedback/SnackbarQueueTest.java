package app.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import managers.BarQueueManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SnackbarQueueTest {
    Activity activity;
    CoordinatorLayout parent;
    final List<Integer> dismissEvents = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before make inflates the snackbar layout.
        activity.setTheme(com.simpleapp.gallery.R.style.AppTheme);
        // A CoordinatorLayout parent is what lets the bar be swiped away.
        parent = new CoordinatorLayout(activity);
        activity.setContentView(parent);
    }

    AccessibleSnackbar make(int duration) {
        SnackbarContentLayout content = (SnackbarContentLayout) LayoutInflater.from(activity)
                .inflate(com.google.android.material.R.layout.mtrl_layout_snackbar_include, parent, false);
        // The content layout serves as both the view and the content callback; the action test
        // reads it back from contentViewCallback.
        AccessibleSnackbar bar = new AccessibleSnackbar(activity, parent, content, content);
        bar.setDuration(duration);
        // Dismiss event codes are recorded in the order they happen.
        bar.addCallback(new BaseTransientBottomBar.BaseCallback<TransientBottomBar>() {
            @Override
            public void onDismissed(TransientBottomBar transientBottomBar, int event) {
                dismissEvents.add(event);
            }
        });
        return bar;
    }

    @Test
    public void nextBarReplacesCurrentAndTimesOut() {
        // The first bar is indefinite, so only the second bar's arrival can dismiss it.
        AccessibleSnackbar first = make(TransientBottomBar.LENGTH_INDEFINITE);
        first.show();
        ShadowLooper.idleMainLooper();
        assertSame(parent, first.getView().getParent());

        AccessibleSnackbar second = make(TransientBottomBar.LENGTH_SHORT);
        second.show();
        ShadowLooper.idleMainLooper();
        // Showing a second bar removes the first with DISMISS_EVENT_CONSECUTIVE.
        assertNull(first.getView().getParent());
        assertTrue(second.isShown());
        assertEquals(List.of(TransientBottomBar.DISMISS_EVENT_CONSECUTIVE), dismissEvents);

        // Ten milliseconds before the short duration the bar is still shown; 20 ms more crosses
        // the limit.
        ShadowLooper.idleMainLooper(BarQueueManager.SHORT_DURATION_MS - 10, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(second.isShown());
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(second.isShown());
        assertNull(second.getView().getParent());
        assertEquals(TransientBottomBar.DISMISS_EVENT_TIMEOUT, (int) dismissEvents.get(1));
    }

    @Test
    public void swipedBarIsDismissedAndPausesTimeoutWhileDragged() {
        AccessibleSnackbar bar = make(TransientBottomBar.LENGTH_SHORT);
        bar.show();
        ShadowLooper.idleMainLooper();
        // Measure and layout give the bar a real position, so the touches below land on it.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);
        View view = bar.getView();
        float y = view.getTop() + view.getHeight() / 2f;

        long start = SystemClock.uptimeMillis();
        // A horizontal drag from x 50 to 300 across the 400 px wide parent is far enough to count
        // as a swipe.
        touch(start, start, MotionEvent.ACTION_DOWN, 50, y);
        touch(start, start + 20, MotionEvent.ACTION_MOVE, 120, y);
        touch(start, start + 40, MotionEvent.ACTION_MOVE, 300, y);
        // The timeout is paused while the bar is dragged.
        assertTrue(BarQueueManager.getInstance().currentRecord.paused);
        touch(start, start + 60, MotionEvent.ACTION_UP, 300, y);
        // One second lets the swipe animation finish and the view be removed.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertFalse(bar.isShown());
        assertNull(view.getParent());
        assertEquals(List.of(TransientBottomBar.DISMISS_EVENT_SWIPE), dismissEvents);
    }

    @Test
    public void actionClickRunsTheListenerThenDismissesTheBar() {
        List<String> clicks = new ArrayList<>();
        AccessibleSnackbar bar = make(TransientBottomBar.LENGTH_INDEFINITE).setAction("Undo", v -> clicks.add("undo"));
        bar.show();
        ShadowLooper.idleMainLooper();
        ((SnackbarContentLayout) bar.contentViewCallback).getActionView().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("undo"), clicks);
        assertFalse(bar.isShown());
        assertEquals(List.of(TransientBottomBar.DISMISS_EVENT_ACTION), dismissEvents);
    }

    void touch(long downTime, long time, int action, float x, float y) {
        // Each event is recycled after dispatch; meta state 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        parent.dispatchTouchEvent(event);
        event.recycle();
    }
}
