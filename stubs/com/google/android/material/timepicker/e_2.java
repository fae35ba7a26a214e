// com.google.android.material.timepicker.e_2: Material's RadialViewGroup (package-private) in its compiled form: o lays the children out on the circle again (its posted update runnable, DispatchRunnable 26).
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;

public class e_2 extends RadialViewGroup {
    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void o() {
        updateLayoutParams();
    }
}
