// AndroidX OnApplyWindowInsetsListener under its compiled name (f receives and returns the compiled insets type).
package B1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface u_2 extends OnApplyWindowInsetsListener {
    J0_2 f(View view, J0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return f(view, insets instanceof J0_2 ? (J0_2) insets : new J0_2(insets));
    }
}
