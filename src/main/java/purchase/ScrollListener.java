/*
 * Notifies ActivityUiHelper only when a view's vertical scroll reaches or leaves zero, using the
 * scrollY and oldScrollY the view reports. It keeps no state of its own. The mode only picks the
 * boolean passed along: true for 0, false otherwise.
 */
package purchase;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.activities.ActivityUiHelper;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final int mode;
    public final ActivityUiHelper fragment;

    public ScrollListener(ActivityUiHelper activityUiHelper, int i) {
        this.mode = i;
        this.fragment = activityUiHelper;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.mode) {
            case 0:
                ActivityUiHelper activityUiHelper = this.fragment;
                Intrinsics.checkNotNullParameter(activityUiHelper, "this$0");
                // Example: 0 to 120 calls onScrollOffsetChanged(120, 0, true); 120 to 300 is
                // ignored; 300 to 0 calls (0, 300, true).
                if (scrollY == 0 || oldScrollY == 0) {
                    activityUiHelper.onScrollOffsetChanged(scrollY, oldScrollY, true);
                    return;
                }
                return;
            default:
                ActivityUiHelper activityUiHelper2 = this.fragment;
                Intrinsics.checkNotNullParameter(activityUiHelper2, "this$0");
                // Same test as mode 0, with false as the last argument.
                if (scrollY == 0 || oldScrollY == 0) {
                    activityUiHelper2.onScrollOffsetChanged(scrollY, oldScrollY, false);
                    return;
                }
                return;
        }
    }
}
