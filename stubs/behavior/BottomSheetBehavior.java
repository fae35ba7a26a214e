// Stand-in for Material's BottomSheetBehavior with the member names its window insets listener
// uses (app.lifecycle.ComponentHolder): o/p/q pad bottom/left/right by the system bars, s/t/u set the
// left/right/top margins, v and w the bottom and top insets, m the gesture inset, P() recomputes the
// peek height from them.
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior extends CoordinatorLayout.Behavior<View> {
    public boolean o, p, q, s, t, u;
    public int v, w, m;
    public int peekHeight;
    /** The peek height in use: the set one plus the bottom inset, or at least the gesture inset. */
    public int effectivePeekHeight;

    public void P() {
        effectivePeekHeight = o ? peekHeight + v : Math.max(peekHeight, m);
    }
}
