// AndroidX ViewCompat's insets-listener setter under its compiled name (u = setOnApplyWindowInsetsListener).
package B1;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class M_2 {
    private M_2() {
    }

    public static void u(View view, u_2 listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
