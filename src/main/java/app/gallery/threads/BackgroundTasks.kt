package app.gallery.threads

import java.util.concurrent.Executors

/** Runs the gallery's background work, one task after another, off the main thread. */
object BackgroundTasks {
    /**
     * One thread: a task starts only after the one before it has ended.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
