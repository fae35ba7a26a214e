/*
 * Extends TransientBottomBar into a bottom bar that caches the system accessibility manager when
 * it is built, and whose setAction fills in and shows the content layout's action button. A click
 * on that button goes through ClickDispatcher case 0, which runs the caller's listener and then
 * dismisses this bar.
 */
package app.ui.feedback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends TransientBottomBar {
    public static final int[] BUTTON_STYLE_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle};
    /**
     * Looked up once from the parent's context in the constructor and never reassigned afterwards.
     */
    public final AccessibilityManager accessibilityManager;

    public AccessibleSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public boolean shown = false;

    /** The action button: a click runs the listener, then dismisses the bar (ClickDispatcher 0). */
    public AccessibleSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        Button action = ((SnackbarContentLayout) contentViewCallback).getActionView();
        action.setText(text);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(new ClickDispatcher(this, 0, listener));
        // Returns the same bar so that calls can be chained after setAction.
        return this;
    }
}
