package app.export;

import android.os.Looper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Commons helpers: background work and the in-memory list of blocked numbers. */
public final class Helpers {
    public static final ArrayList _blockedNumbersCache = new ArrayList();

    private Helpers() {
    }

    /** Runs the callback off the main thread: on a new thread when called from the main thread, else right here. */
    public static void ensureBackgroundThread(Function0 callback) {
        // Only the main looper counts, so any other thread, even one with its own looper, runs the
        // callback inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Every call from the main thread starts its own thread; none is reused.
            new Thread(callback::invoke).start();
        } else {
            callback.invoke();
        }
    }
}
