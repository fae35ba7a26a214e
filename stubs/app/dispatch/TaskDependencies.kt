// app.dispatch.TaskDependencies: stand-in for the data transport's work initializer: at start (DispatchRunnable 9) its executor runs TaskRunnable 14, which schedules an upload for every context that holds stored events.
package app.dispatch

import app.config.TaskConfig
import app.executors.TaskExecutor
import app.storage.DataStore
import app.tasks.TaskCallbacks

class TaskDependencies(
    @JvmField val config: TaskExecutor,
    @JvmField val store: DataStore,
    @JvmField val scheduler: TaskCallbacks,
    @JvmField val guard: TaskConfig,
) {
    fun ensureContextsScheduled() = DispatchRunnable(9, this).run()
}
