package app.gallery.actions;

import com.simpleapp.gallery.activities.ViewPagerActivity;

import java.util.List;

import app.export.BackgroundTasks;
import app.layout.ViewBindings;
import groups.PathItem;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Hears whether the viewer's file was deleted (kind 2). On success its row leaves the media cache
 * and the viewer closes when nothing is left; on failure the file shows again.
 */
public final class DeleteCallback extends Lambda implements Function1 {
    public final ViewPagerActivity activity;
    public final PathItem item;
    public final List remaining;
    public final int kind;

    public DeleteCallback(ViewPagerActivity activity, PathItem item, List remaining, int kind) {
        super(1);
        this.activity = activity;
        this.item = item;
        this.remaining = remaining;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object success) {
        String path = item.getPath();
        // The argument must be a Boolean; anything else fails the cast.
        if (!(Boolean) success) {
            // Taking the path out of ignoredPaths lets the file show again when the pager items
            // are rebuilt.
            activity.ignoredPaths.remove(path);
            activity.runOnUiThread(() -> activity.updatePagerItems(activity.mediaFiles));
            return Unit.INSTANCE;
        }
        // The media row is deleted on a background thread, away from the UI.
        BackgroundTasks.a(() -> ViewBindings.getMediaDao(activity).delete(path));
        // remaining is the list given at construction, read when the callback runs.
        if (remaining.isEmpty()) {
            // finish is run on the UI thread.
            activity.runOnUiThread(activity::finish);
        }
        return Unit.INSTANCE;
    }
}
