package app.compose;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** A composition under the host: a ComposeView in an activity, its content in compiled form, touched with MotionEvents. */
final class ComposedScreen {
    final ComposeView view;
    private long downTime;

    ComposedScreen(Function2<Composer, Integer, Unit> content) {
        // Robolectric empties the main queue after each test; Compose's main dispatcher may still wait for a run it
        // queued there before (a state written after a test's last idle), and would run no coroutine again.
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(CoroutineDispatcher.Key);
        // The field is read by name from Compose's dispatcher; if it is renamed, this line throws.
        new Handler(Looper.getMainLooper()).post((Runnable) ReflectionHelpers.getField(dispatcher, "dispatchCallback"));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        view = new ComposeView(activity);
        // 200 x 200, the same size settle measures with.
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        view.setContent(content);
        settle(20);
    }

    /** Runs the frames and coroutines due in the next millis, then the measure and layout a draw would run. */
    void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // 200 x 200 at once, whenever the window's own traversal runs.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        // After the view's own layout, the Compose root still runs its pending measure and layout
        // below.
        view.layout(0, 0, 200, 200);
        ((ViewRootForTest) view.getChildAt(0)).measureAndLayoutForTest();
        // The frame the layout asked for runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only a down resets downTime, so moves and the up carry the same gesture start.
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        // Metastate 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is returned to the pool once dispatched, so it must not be used after this.
        event.recycle();
        // 10 ms lets the touch's effects run before the next touch.
        settle(10);
    }
}
