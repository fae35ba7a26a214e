package app.binding;

import android.view.View;

import app.layout.ViewFinder;

/** The required-view lookup of the viewer's bindings: a missing view fails with its resource name. */
final class BindingViews {
    private BindingViews() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id) {
        View view = ViewFinder.findView(root, id);
        // A missing view fails at bind time and names the id's resource name, not its number.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked. A view of another type fails where the caller assigns it, as
        // ClassCastException.
        return (T) view;
    }
}
