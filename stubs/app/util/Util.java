// Stand-in for Glide's Util helpers under the names the lifecycle code calls: the main-thread handler and list snapshots.
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.List;

public final class Util {
    private static volatile Handler mainHandler;

    private Util() {
    }

    public static Handler mainHandler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static <T> List<T> snapshot(Collection<T> other) {
        return com.bumptech.glide.util.Util.getSnapshot(other);
    }
}
