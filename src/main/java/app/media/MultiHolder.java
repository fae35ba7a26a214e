package app.media;

import android.content.Context;

import app.layout.ViewBindings;

/**
 * A holder of up to three values shared by small dialogs: first is the activity of the slideshow
 * dialog, third the width field of the aspect-ratio dialog, second and third the alert dialogs of
 * others. The slideshow dialog and SharedHolder are kinds of it.
 */
public class MultiHolder {
    public Object first;
    public Object second;
    public Object third;

    public MultiHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The name of the saved slideshow animation (0 none, 1 slide, 2 fade); first is the activity. */
    public String getAnimationLabel() {
        // first must be a Context, and the slideshow dialog puts its activity there.
        Context context = (Context) first;
        // Any value other than 0 and 2, including the default 1, gets the last label.
        int animation = ViewBindings.getConfig(context).prefs.getInt("slideshow_animation", 1);
        int label = animation == 0 ? 2131952690 : animation == 2 ? 2131952101 : 2131953189;
        return context.getString(label);
    }

    /** As a drawing context (R6.i): its canvas and packed size; other holders draw nothing. */
    public n0.r_2 getCanvas() {
        // Plain holders are not drawing contexts. SharedHolder overrides all three of these
        // methods.
        throw new UnsupportedOperationException("not a drawing context");
    }

    public long getSize() {
        throw new UnsupportedOperationException("not a drawing context");
    }

    public void setSize(long size) {
        throw new UnsupportedOperationException("not a drawing context");
    }
}
