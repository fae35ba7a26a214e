package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.runtime.BroadcastFrameClock;
import app.compose.lambdas.AnimatedOffsetNode;
import app.compose.lambdas.ScrollAnimator;
import app.compose.lambdas.ScrollAxis;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L4 scroll: when the viewport shrinks, the focused child is scrolled back into view. */
@RunWith(RobolectricTestRunner.class)
public class BringIntoViewTest {
    private static long size(int width, int height) {
        // Width goes in the high 32 bits and height in the low 32. The mask keeps a negative
        // height from filling the high half, so size(100, 80) is (100 << 32) | 80.
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    @Test
    public void aShrinkingViewportScrollsTheFocusedChildBackIntoView() {
        F0.e0_2 child = new F0.e0_2(0f, 80f, 10f, 10f);
        float[] scrolled = {0f};
        // The container's content moves up by what it scrolls.
        ScrollableState state = ScrollableStateKt.ScrollableState(delta -> {
            scrolled[0] += delta;
            child.top -= delta;
            return delta;
        });
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        AnimatedOffsetNode node = new AnimatedOffsetNode(ScrollAxis.Vertical,
                new ScrollAnimator(state, Orientation.Vertical, false), false, null);
        // Frames run only when the test calls sendFrame on this clock, and the unconfined
        // dispatcher resumes work at once.
        node.attach(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(clock)), new F0.e0_2(0f, 0f, 100f, 100f));
        node.layoutCoordinates = child;

        // The first size is only a baseline; the shrink to 80 is what starts the scroll.
        node.r(size(100, 100));
        node.r(size(100, 80));
        // The child (80..90) no longer fits a viewport 80 high: it is scrolled up by 10.
        for (long frame = 1; frame <= 300 && node.animationRunning; frame++) {
            clock.sendFrame(frame * 16_000_000L);
        }
        // The loop stops after 300 frames of 16 ms (4.8 s), so a stuck animation fails here
        // instead of hanging.
        assertFalse(node.animationRunning);
        assertEquals(10f, scrolled[0], 0.5f);
        assertEquals(70f, child.top, 0.5f);
    }
}
