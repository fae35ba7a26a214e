// app.runnables.TaskRunnable: stand-in for the data transport's merged runnable; kind 14 schedules, under the guard, an upload for each context with stored events.
package app.runnables

import app.dispatch.TaskDependencies

class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        if (kind == 14) {
            val dependencies = target as TaskDependencies
            dependencies.guard.runCriticalSection {
                for (context in dependencies.store.loadActiveContexts()) dependencies.scheduler.schedule(context, 1)
            }
        }
    }
}
