package app.compose;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.robolectric.Robolectric;

/** A composition under the host: a ComposeView in an activity, its content in compiled form, touched with MotionEvents. */
final class ComposedScreen {
    final ComposeView view;
    private long downTime;

    ComposedScreen(Function2<Composer, Integer, Unit> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        view = new ComposeView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        view.setContent(content);
        settle(20);
    }

    /** Runs the frames and coroutines due in the next millis, then the measure and layout a draw would run. */
    void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        ((ViewRootForTest) view.getChildAt(0)).measureAndLayoutForTest();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        settle(10);
    }
}
