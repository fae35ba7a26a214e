/*
 * Watches a RecyclerView's scroll and notifies ActivityUiHelper only when the list reaches or
 * leaves its top. It reads the offset from computeVerticalScrollOffset instead of the view's
 * scroll arguments. The previous offset is kept in the helper's lastScrollOffset, shared with the
 * helper. The mode only picks the boolean passed along: true for 0, false for anything else.
 */
package purchase;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ScrollingView;

import app.activities.ActivityUiHelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final int mode;
    public final ScrollingView recyclerView;
    public final ActivityUiHelper fragment;

    public ScrollChangeListener(ScrollingView scrollableView, ActivityUiHelper activityUiHelper, int i) {
        this.mode = i;
        this.recyclerView = scrollableView;
        this.fragment = activityUiHelper;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.mode) {
            case 0:
                ActivityUiHelper activityUiHelper = this.fragment;
                Intrinsics.checkNotNullParameter(activityUiHelper, "this$0");
                // The stored view must be a RecyclerView, or this cast throws ClassCastException.
                int computeVerticalScrollOffset = ((RecyclerView) this.recyclerView).computeVerticalScrollOffset();
                // Example: offsets going 0 to 40 call onScrollOffsetChanged(40, 0, true); 40 to 80
                // calls nothing; 80 to 0 calls (0, 80, true).
                if (computeVerticalScrollOffset == 0 || activityUiHelper.lastScrollOffset == 0) {
                    activityUiHelper.onScrollOffsetChanged(computeVerticalScrollOffset, activityUiHelper.lastScrollOffset, true);
                }
                // The offset is stored after the check on every event, so the next event compares
                // against this one.
                activityUiHelper.lastScrollOffset = computeVerticalScrollOffset;
                return;
            default:
                ActivityUiHelper activityUiHelper2 = this.fragment;
                Intrinsics.checkNotNullParameter(activityUiHelper2, "this$0");
                // The same rule as mode 0, but passing false as the last argument.
                int computeVerticalScrollOffset2 = ((RecyclerView) this.recyclerView).computeVerticalScrollOffset();
                if (computeVerticalScrollOffset2 == 0 || activityUiHelper2.lastScrollOffset == 0) {
                    activityUiHelper2.onScrollOffsetChanged(computeVerticalScrollOffset2, activityUiHelper2.lastScrollOffset, false);
                }
                activityUiHelper2.lastScrollOffset = computeVerticalScrollOffset2;
                return;
        }
    }
}
