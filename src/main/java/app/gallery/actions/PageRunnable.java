package app.gallery.actions;

import com.simpleapp.gallery.activities.ViewPagerActivity;
import com.simpleapp.gallery.models.Medium;

import java.util.List;

/** Work for the viewer's pages on the main thread, by kind. 1: the pager shows the given media instead. */
public final class PageRunnable implements Runnable {
    public final ViewPagerActivity activity;
    public final List<Medium> media;
    public final int kind;

    public PageRunnable(ViewPagerActivity activity, List<Medium> media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every instance replaces the pager's items with media, whatever kind holds. Run it on the
        // main thread, where the viewer's pages are.
        activity.updatePagerItems(media);
    }
}
