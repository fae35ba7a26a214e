// Stand-in for the swipe-dismiss listener that Material's bottom bar sets on its behavior: a swiped-away bar is hidden
// and dismissed with the swipe event.
package bottombar;

import android.view.View;

import app.ui.feedback.TransientBottomBar;

public class BarDismissListener {
    public final TransientBottomBar bar;

    public BarDismissListener(TransientBottomBar bar) {
        this.bar = bar;
    }

    public void onDismiss(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        bar.dismissWithEvent(TransientBottomBar.DISMISS_EVENT_SWIPE);
    }
}
