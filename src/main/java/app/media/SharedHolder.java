package app.media;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Up to four values a dialog shares with its listeners. The export-favourites dialog keeps its
 * view in it (root, file name field, folder, folder label); other dialogs keep their callbacks and
 * the dialog once shown.
 */
public class SharedHolder implements ViewBinding {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SharedHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** The root view, when the holder keeps a view. */
    @Override
    public View getRoot() {
        return (View) first;
    }
}
