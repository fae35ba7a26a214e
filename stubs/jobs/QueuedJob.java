// The frame target of jobs.JobQueue; see tasks.QueuedTask.
package jobs;

import android.os.Handler;

import tasks.QueuedTask;

public class QueuedJob extends QueuedTask {
    public QueuedJob(Handler handler, int index, long targetTime) {
        super(handler, index, targetTime);
    }
}
