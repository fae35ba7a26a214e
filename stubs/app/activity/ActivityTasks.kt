// app.activity.CancellableTask / TaskRunner: stand-ins for androidx.activity's fully-drawn report parts: the executor that runs its latest task on the next animation frame (DispatchRunnable 23), and the reporter that reports fully drawn once no reporter is left (DispatchRunnable 24).
package app.activity

import android.view.View
import app.dispatch.DispatchRunnable
import java.util.concurrent.Executor

class CancellableTask(private val view: View) : Executor {
    @JvmField var pendingAction: Runnable? = null

    override fun execute(command: Runnable) {
        pendingAction = command
        view.postOnAnimation(DispatchRunnable(23, this))
    }
}

class TaskRunner(private val executor: Executor, private val reportFullyDrawn: () -> Unit) {
    private val lock = Any()
    private var reporterCount = 0
    private var reportPosted = false
    var isFullyDrawnReported = false
        private set

    fun addReporter() = synchronized(lock) {
        if (!isFullyDrawnReported) reporterCount++
    }

    fun removeReporter() = synchronized(lock) {
        if (!isFullyDrawnReported && reporterCount > 0) {
            reporterCount--
            if (reporterCount == 0 && !reportPosted) {
                reportPosted = true
                executor.execute(DispatchRunnable(24, this))
            }
        }
    }

    companion object {
        @JvmStatic
        fun runPending(runner: TaskRunner) {
            synchronized(runner.lock) {
                runner.reportPosted = false
                if (runner.reporterCount == 0 && !runner.isFullyDrawnReported) {
                    runner.reportFullyDrawn()
                    runner.isFullyDrawnReported = true
                }
            }
        }
    }
}
