package app.export;

import kotlin.jvm.functions.Function0;

/** Commons helpers under the names the merged lambdas call. */
public final class Helpers {
    private Helpers() {
    }

    /** Runs the work off the main thread (BackgroundTasks). */
    public static void ensureBackgroundThread(Function0 work) {
        BackgroundTasks.a(work::invoke);
    }
}
