package app.dialogviews;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.MyTextView;

/** The view of a dialog that shows a message. */
public final class MessageBinding implements ViewBinding {
    public final ScrollView root;
    public final MyTextView message;

    private MessageBinding(ScrollView root, MyTextView message) {
        this.root = root;
        this.message = message;
    }

    public static MessageBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the root. The layout's root must be a
        // ScrollView or the cast throws.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.dialog_message, null, false);
        // findViewById returns null if the layout has no view with this id.
        return new MessageBinding(root, root.findViewById(R.id.message));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
