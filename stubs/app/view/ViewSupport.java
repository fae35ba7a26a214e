// Stand-in: AndroidX ViewCompat's internals under the name the code uses; viewMap is its per-view map.
package app.view;

import java.util.WeakHashMap;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static final WeakHashMap viewMap = new WeakHashMap();
}
