// The same frame hand-over as tasks.TaskQueue, reached through MessageDispatcher's default case.
package jobs;

import tasks.TaskQueue;

public class JobQueue extends TaskQueue {
    public JobQueue(Manager manager) {
        super(manager, 3);
    }

    @Override
    public QueuedJob newTask(int index, long targetTime) {
        return new QueuedJob(handler, index, targetTime);
    }
}
