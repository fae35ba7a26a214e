// Stand-in for the state Material's BottomSheetBehavior hands its window insets listener: the
// behavior and whether the gesture insets are to be handled too.
package app.compose.lambdas;

import behavior.BottomSheetBehavior;

public final class SheetInsetsHandler {
    public final BottomSheetBehavior behavior;
    public final boolean gestureInsetsEnabled;

    public SheetInsetsHandler(BottomSheetBehavior behavior, boolean gestureInsetsEnabled) {
        this.behavior = behavior;
        this.gestureInsetsEnabled = gestureInsetsEnabled;
    }
}
