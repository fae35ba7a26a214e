// Stand-in for the data transport's DefaultScheduler: events are persisted and their context scheduled for upload on
// its executor (the first commit's TaskDependencies bundle).
package scheduling;

import java.util.concurrent.Executor;

import app.tasks.TaskDependencies;

public final class EventScheduler {
    public final Executor executor;
    public final TaskDependencies dependencies;

    public EventScheduler(TaskDependencies dependencies) {
        this.executor = dependencies.executor;
        this.dependencies = dependencies;
    }
}
