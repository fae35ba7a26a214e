// Stand-in for the data transport's DefaultScheduler: events are persisted under the guard and their context scheduled
// for upload, on its executor.
package scheduling;

import java.util.concurrent.Executor;

import app.config.TaskConfig;
import app.storage.DataStore;
import app.tasks.TaskCallbacks;

public final class EventScheduler {
    public final Executor executor;
    public final Object backends;
    public final TaskCallbacks callbacks;
    public final DataStore store;
    public final TaskConfig guard;

    public EventScheduler(Executor executor, Object backends, TaskCallbacks callbacks, DataStore store, TaskConfig guard) {
        this.executor = executor;
        this.backends = backends;
        this.callbacks = callbacks;
        this.store = store;
        this.guard = guard;
    }
}
