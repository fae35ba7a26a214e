package app.export;

import kotlin.Unit;

/** The background runner under the compiled name ExportLambda calls (Helpers.ensureBackgroundThread). */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    /**
     * Called from the main thread, the task runs on a new thread; otherwise it runs on the calling
     * thread.
     */
    public static void a(Runnable task) {
        Helpers.ensureBackgroundThread(() -> {
            task.run();
            return Unit.INSTANCE;
        });
    }
}
