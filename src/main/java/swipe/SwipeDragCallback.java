/*
 * Lets a view be swiped away horizontally through ViewDragHelper. Capture records the pointer and
 * the view's starting left edge. Each position change fades the view by how far it has moved.
 * Release decides whether to dismiss, from fling velocity or distance, and settles the view at a
 * target; the end is then handled by DismissRunnable, or the listener is called at once. Drag
 * state changes pause or restore the bar's timeout through BarQueueManager. Vertical position
 * never changes, and only one pointer is tracked at a time.
 */
package swipe;

import app.view.ViewSupport;

import bottombar.BarDismissListener;
import app.ui.feedback.TransientBottomBar;

import managers.BarQueueManager;

import androidx.customview.widget.ViewDragHelper;

import android.view.View;
import android.view.ViewParent;

import behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDragCallback extends ViewDragHelper.Callback {
    /**
     * -1 means no pointer is captured. It is set on capture and reset to -1 on release.
     */
    public int activePointerId = -1;
    public final SwipeDismissBehavior behavior;
    public int originalCapturedViewLeft;

    public SwipeDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int currentPointerId = this.activePointerId;
        // A second finger cannot take over an active drag. Capture needs no current pointer, or
        // the same one, and behavior.w(view) must return true.
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.behavior.w(view);
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        // Returning the view width gives ViewDragHelper a nonzero horizontal range, so it will
        // consider horizontal drags on this view.
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalCapturedViewLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // behavior.d is true only for the duration of the requestDisallowInterceptTouchEvent
            // call, then set back to false.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        BarDismissListener listener = this.behavior.b;
        if (listener != null) {
            TransientBottomBar transientBottomBar = listener.bar;
            // ViewDragHelper states: 0 is idle, so the bar's timeout restarts; 1 dragging and 2
            // settling pause it. Any other value changes nothing.
            if (state == 0) {
                BarQueueManager.getInstance().restoreTimeout(transientBottomBar.managerCallback);
            } else if (state != 1 && state != 2) {
            } else {
                BarQueueManager.getInstance().pauseTimeout(transientBottomBar.managerCallback);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // The displacement is measured from the left edge recorded at capture. Alpha stays 1 up to
        // g times the width, is 0 from h times the width, and is linear in between. Example: with
        // those limits at 20 and 120, a displacement of 70 gives 1 - 50/100 = 0.5.
        float f = swipeDismissBehavior.g * width;
        float width2 = view.getWidth() * swipeDismissBehavior.h;
        float abs = Math.abs(left - this.originalCapturedViewLeft);
        if (abs <= f) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            float min = Math.min(Math.max(0.0f, 1.0f - ((abs - f) / (width2 - f))), 1.0f);
            view.setAlpha(min);
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss;
        int targetLeft;
        // The pointer is released before deciding, so a new capture can start right away.
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // A nonzero fling decides by behavior.e. For 2, any fling dismisses. For 0, a rightward
        // fling dismisses in left-to-right layout and a leftward one in right-to-left. For 1 it is
        // the reverse, and any other value never dismisses.
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = ViewSupport.animatorMap;
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.e;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection != 0) {
                if (swipeDirection != 1) {
                    dismiss = false;
                } else {
                    dismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
                }
            } else {
                dismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            }
        } else {
            // Without velocity, only distance counts. Example: width 300 and f 0.5 round to a
            // threshold of 150, so a view moved 160 either way is dismissed.
            int left = view.getLeft() - this.originalCapturedViewLeft;
            int round = Math.round(view.getWidth() * swipeDismissBehavior.f);
            dismiss = Math.abs(left) >= round;
        }
        // Dismissed views settle a full width away, otherwise back to the start
        if (dismiss) {
            // A leftward fling always exits to the left. Otherwise the view exits on the side it
            // was dragged toward. Example: origin 0, width 300, view at -40 with zero velocity
            // gives target -300.
            int originLeft = this.originalCapturedViewLeft;
            if (xVelocity < 0.0f) {
                targetLeft = originLeft - width;
            } else {
                int currentLeft = view.getLeft();
                targetLeft = currentLeft >= originLeft ? originLeft + width : originLeft - width;
            }
        } else {
            targetLeft = this.originalCapturedViewLeft;
        }
        // settleCapturedViewAt returns true while motion is still needed, and DismissRunnable then
        // finishes it frame by frame. False means the view is already in place, so a dismissal is
        // reported at once.
        if (swipeDismissBehavior.a.settleCapturedViewAt(targetLeft, view.getTop())) {
            DismissRunnable dismissRunnable = new DismissRunnable(swipeDismissBehavior, view, dismiss);
            WeakHashMap weakHashMap = ViewSupport.animatorMap;
            view.postOnAnimation(dismissRunnable);
        } else if (dismiss) {
            BarDismissListener listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        int width;
        int width2;
        int width3;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        boolean isRtl = view.getLayoutDirection() == 1;
        int swipeDirection = this.behavior.e;
        // The allowed left range follows behavior.e and layout direction. For 0 it is origin to
        // origin+width in left-to-right layout, and origin-width to origin in right-to-left. For 1
        // the two are swapped, and other values allow both sides. Example: e 0, left-to-right,
        // origin 0, width 300, a requested left of -50 clamps to 0.
        if (swipeDirection == 0) {
            if (isRtl) {
                width3 = this.originalCapturedViewLeft - view.getWidth();
                width2 = this.originalCapturedViewLeft;
            } else {
                width3 = this.originalCapturedViewLeft;
                width = view.getWidth();
                width2 = width + width3;
            }
        } else if (swipeDirection != 1) {
            width3 = this.originalCapturedViewLeft - view.getWidth();
            width2 = view.getWidth() + this.originalCapturedViewLeft;
        } else if (isRtl) {
            width3 = this.originalCapturedViewLeft;
            width = view.getWidth();
            width2 = width + width3;
        } else {
            width3 = this.originalCapturedViewLeft - view.getWidth();
            width2 = this.originalCapturedViewLeft;
        }
        return Math.min(Math.max(width3, left), width2);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // Returning the current top keeps every drag strictly horizontal.
        return view.getTop();
    }
}
