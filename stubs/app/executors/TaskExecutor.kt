// app.executors.TaskExecutor: stand-in for the data transport's logging executor: runs each submitted task on the executor it wraps.
package app.executors

import java.util.concurrent.Executor

class TaskExecutor(private val executor: Executor) {
    /**
     * Exceptions from the task propagate here; the transport's logging executor catches and logs
     * them.
     */
    fun submit(task: Runnable) = executor.execute(task)
}
