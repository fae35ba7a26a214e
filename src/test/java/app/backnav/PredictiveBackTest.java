package app.backnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PredictiveBackTest {

    /** A side sheet as Material joins it: the registered callback drives the slide transition. */
    static final class SheetHandler implements BackGestureListener {
        final SlideTransition transition;
        int invoked;

        SheetHandler(SlideTransition transition) {
            this.transition = transition;
        }

        public void onBackInvoked() {
            invoked++;
        }

        public void onBackStarted(BackEventCompat event) {
            transition.listener = event;
        }

        public void onBackProgressed(BackEventCompat event) {
            // The last argument is true only for a left-edge swipe; this test swipes from the
            // right.
            transition.applyProgress(event.getProgress(), Gravity.LEFT, event.getSwipeEdge() == BackEvent.EDGE_LEFT);
        }

        public void onBackCancelled() {
            // A cancel puts the transition back at progress 0.
            transition.applyProgress(0f, Gravity.LEFT, false);
        }
    }

    @Test
    public void backGestureShrinksSheetUntilUnregistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout sheet = new FrameLayout(activity);
        View child = new View(activity);
        sheet.addView(child, new FrameLayout.LayoutParams(400, 800));
        activity.setContentView(sheet, new FrameLayout.LayoutParams(400, 800));
        sheet.layout(0, 0, 400, 800);
        child.layout(0, 0, 400, 800);

        SlideTransition transition = new SlideTransition(sheet);
        SheetHandler handler = new SheetHandler(transition);
        AnimatedBackCallbackHelper helper = new AnimatedBackCallbackHelper();
        // The callback exists only after register, and the next line relies on it.
        helper.register(handler, sheet, true);
        assertNotNull(helper.callback);
        OnBackAnimationCallback callback = (OnBackAnimationCallback) helper.callback;

        callback.onBackStarted(new BackEvent(390f, 300f, 0f, BackEvent.EDGE_RIGHT));
        // onBackStarted only stores the event, whose progress is still 0.
        assertEquals(0f, transition.listener.getProgress(), 0f);
        callback.onBackProgressed(new BackEvent(200f, 300f, 1f, BackEvent.EDGE_RIGHT));
        // Full progress shrinks the sheet by startOffset toward its left edge, and the height by heightOffset.
        assertEquals(1f - transition.startOffset / 400f, sheet.getScaleX(), 1e-4f);
        assertEquals(1f - transition.heightOffset / 800f, sheet.getScaleY(), 1e-4f);
        // Pivot 0 keeps the left edge fixed while the sheet shrinks.
        assertEquals(0f, sheet.getPivotX(), 0f);
        assertTrue(sheet.getScaleX() < 1f);
        // The child keeps its aspect ratio.
        assertEquals(child.getScaleX() * sheet.getScaleX(), child.getScaleY() * sheet.getScaleY(), 1e-4f);

        callback.onBackInvoked();
        assertEquals(1, handler.invoked);
        // Once unregistered, a half-progress event changes nothing, so the scale keeps its
        // full-progress value.
        helper.unregister(sheet);
        callback.onBackProgressed(new BackEvent(100f, 300f, 0.5f, BackEvent.EDGE_RIGHT));
        assertEquals(1f - transition.startOffset / 400f, sheet.getScaleX(), 1e-4f);
    }

    @Test
    public void bottomSheetScaleReturnsToOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout sheet = new FrameLayout(activity);
        sheet.layout(0, 0, 400, 600);
        ScaleTransition transition = new ScaleTransition(sheet);
        transition.applyScale(1f);
        assertEquals(1f - transition.insetX / 400f, sheet.getScaleX(), 1e-4f);
        // The pivot sits on the bottom edge (600), so the sheet shrinks toward its bottom.
        assertEquals(600f, sheet.getPivotY(), 0f);
        // With duration 0 the return to scale 1 finishes on the next looper idle.
        transition.createScaleAnimator().setDuration(0).start();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1f, sheet.getScaleX(), 0f);
    }
}
