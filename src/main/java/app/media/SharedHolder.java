package app.media;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Up to four values a dialog shares with its listeners (a kind of MultiHolder). The
 * export-favourites dialog keeps its view in it (root, file name field, folder, folder label);
 * other dialogs keep their callbacks and the dialog once shown. The slideshow dialog and R6.i are
 * kinds of it.
 */
public class SharedHolder extends MultiHolder implements ViewBinding {
    public Object fourth;
    /** As a drawing context (R6.i): its canvas and packed size. */
    protected n0.r_2 canvas;
    protected long size;

    public SharedHolder(Object first, Object second, Object third, Object fourth) {
        super(first, second, third);
        this.fourth = fourth;
    }

    public n0.r_2 getCanvas() {
        // Null unless a subclass has set canvas.
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        // The size is kept packed into a single long.
        this.size = size;
    }

    /** The root view, when the holder keeps a view. */
    @Override
    public View getRoot() {
        // first must hold a View, or this cast throws ClassCastException.
        return (View) first;
    }
}
