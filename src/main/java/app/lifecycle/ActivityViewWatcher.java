/*
 * Attaches a DrawDispatcher to the decor view of each newly seen Activity and tracks activities in
 * a weakly keyed set; stopped blocks new attachments.
 */
package app.lifecycle;

import android.app.Activity;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityViewWatcher implements ActivityAttachListener {
    public final Set watchedActivities =
            Collections.newSetFromMap(new WeakHashMap());
    public volatile boolean stopped;

    @Override
    public final void onActivityAttached(Activity activity) {
        if (stopped) return;

        // add returns false for an Activity already tracked, so no second listener is attached.
        if (!watchedActivities.add(activity)) return;

        View view = activity.getWindow().getDecorView();
        view.getViewTreeObserver().addOnDrawListener(new DrawDispatcher(this, view));
    }
}
