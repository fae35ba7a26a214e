package app.export;

import android.os.Looper;

/** Runs work off the main thread: on a new thread when called from the main thread, else in place. */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    public static void a(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task).start();
        } else {
            task.run();
        }
    }
}
