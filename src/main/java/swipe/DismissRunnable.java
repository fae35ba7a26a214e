/*
 * Drives one settle animation of a swiped view, frame by frame. While the ViewDragHelper read from
 * behavior.a still reports movement, the runnable reposts itself for the next animation frame.
 * When settling ends and the dismiss flag is set, it calls onDismiss on the listener read from
 * behavior.b. If the flag is not set, it simply stops.
 */
package swipe;

import app.view.ViewSupport;

import bottombar.BarDismissListener;

import androidx.customview.widget.ViewDragHelper;

import android.view.View;

import behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class DismissRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final boolean dismiss;
    public final View view;

    public DismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        ViewDragHelper dragHelper = swipeDismissBehavior.a;
        View view = this.view;
        // continueSettling(true) moves the view one step and returns true while more motion
        // remains. A null helper counts as finished.
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            WeakHashMap weakHashMap = ViewSupport.animatorMap;
            view.postOnAnimation(this);
        } else if (this.dismiss) {
            BarDismissListener listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }
}
