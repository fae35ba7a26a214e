// Stand-in for the view-keyed animator map that androidx.core's ViewCompat keeps private; the callers only read it.
package app.view;

import java.util.WeakHashMap;

public final class ViewSupport {
    /**
     * ViewCompat never fills this map.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();
    /** The same map, under the name the swipe callbacks read. */
    public static final WeakHashMap animatorMap = viewMap;

    private ViewSupport() {
    }
}
