// Stand-in for Material's BaseTransientBottomBar: a bar shown at the bottom of its parent through the snackbar queue
// (BarQueueManager), dismissed by timeout, action, call or swipe (the first commit's swipe callbacks).
package app.ui.feedback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

import java.util.ArrayList;
import java.util.List;

import behavior.SwipeDismissBehavior;
import bottombar.BarDismissListener;
import managers.BarQueueManager;

public class TransientBottomBar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    public static final int DISMISS_EVENT_SWIPE = 0;
    public static final int DISMISS_EVENT_ACTION = 1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int DISMISS_EVENT_MANUAL = 3;
    public static final int DISMISS_EVENT_CONSECUTIVE = 4;
    static final Handler handler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final ViewGroup targetParent;
    public final FrameLayout view;
    public final ContentViewCallback contentViewCallback;
    public final List<BaseTransientBottomBar.BaseCallback<TransientBottomBar>> callbacks = new ArrayList<>();
    public int duration = LENGTH_SHORT;

    public final BarQueueManager.Callback managerCallback = new BarQueueManager.Callback() {
        @Override
        public void show() {
            handler.post(TransientBottomBar.this::showView);
        }

        @Override
        public void dismiss(int event) {
            handler.post(() -> hideView(event));
        }
    };

    /**
     * Nothing is null-checked here; Material's constructor throws IllegalArgumentException for a
     * null parent, content or content callback.
     */
    public TransientBottomBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.contentViewCallback = contentViewCallback;
        this.view = new FrameLayout(context);
        view.addView(content);
    }

    public TransientBottomBar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public TransientBottomBar addCallback(BaseTransientBottomBar.BaseCallback<TransientBottomBar> callback) {
        callbacks.add(callback);
        return this;
    }

    public View getView() {
        return view;
    }

    public void show() {
        BarQueueManager.getInstance().show(duration, managerCallback);
    }

    public void dismiss() {
        dismissWithEvent(DISMISS_EVENT_MANUAL);
    }

    public void dismissWithEvent(int event) {
        BarQueueManager.getInstance().dismiss(managerCallback, event);
    }

    public boolean isShown() {
        return BarQueueManager.getInstance().isCurrent(managerCallback);
    }

    void showView() {
        if (view.getParent() == null) {
            if (targetParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                SwipeDismissBehavior behavior = new SwipeDismissBehavior();
                behavior.b = new BarDismissListener(this);
                params.setBehavior(behavior);
                targetParent.addView(view, params);
            } else {
                targetParent.addView(view);
            }
        }
        view.setVisibility(View.VISIBLE);
        // Zero delay and duration: the bar shows and reports shown at once, where Material's bar
        // first animates in.
        contentViewCallback.animateContentIn(0, 0);
        BarQueueManager.getInstance().onShown(managerCallback);
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            callbacks.get(i).onShown(this);
        }
    }

    void hideView(int event) {
        BarQueueManager.getInstance().onDismissed(managerCallback);
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            callbacks.get(i).onDismissed(this, event);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
