// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener in the form app.lifecycle.ComponentHolder
// implements: the view and its insets, the insets handed back.
package app.view;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
