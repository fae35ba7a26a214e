// Stand-in for Material's SwipeDismissBehavior with the member names the swipe callbacks use (a drag helper,
// b dismiss listener, e direction, f/g/h thresholds); it drives the first commit's SwipeDragCallback.
package behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import bottombar.BarDismissListener;
import swipe.SwipeDragCallback;

public class SwipeDismissBehavior extends CoordinatorLayout.Behavior<View> {
    public ViewDragHelper a;
    public BarDismissListener b;
    public boolean c;
    /** True while the drag callback asks the parent not to intercept. */
    public boolean d;
    /** 0 start to end, 1 end to start, 2 either way. */
    public int e = 2;
    /** Share of the width past which a release dismisses. */
    public float f = 0.5f;
    /** Share of the width where fading starts and where the view is fully transparent. */
    public float g = 0f;
    public float h = 0.5f;

    public boolean w(View view) {
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        boolean dispatch = c;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            c = parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
            dispatch = c;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            c = false;
        }
        if (!dispatch) {
            return false;
        }
        if (a == null) {
            a = ViewDragHelper.create(parent, new SwipeDragCallback(this));
        }
        return !d && a.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (a == null) {
            return false;
        }
        if (!d || event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            a.processTouchEvent(event);
        }
        return true;
    }
}
