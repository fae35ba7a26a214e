// AndroidX ViewCompat under its compiled name: a its view map (see app.view.ViewSupport), i = onApplyWindowInsets.
package B1;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import app.view.ViewSupport;

public final class Z_2 {
    public static final WeakHashMap a = ViewSupport.viewMap;

    private Z_2() {
    }

    public static J0_2 i(View view, J0_2 insets) {
        return new J0_2(ViewCompat.onApplyWindowInsets(view, insets));
    }
}
