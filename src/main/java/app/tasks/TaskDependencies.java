/*
 * Groups the executor, data store, callbacks and configuration that tasks need into one holder
 * whose references never change after construction.
 */
package app.tasks;

import app.config.TaskConfig;
import app.storage.DataStore;

import java.util.concurrent.Executor;

public final class TaskDependencies {
    public final Executor executor;
    public final TaskCallbacks callbacks;
    public final TaskConfig config;
    public final DataStore store;

    public TaskDependencies(Executor executor, DataStore dataStoreRepository, TaskCallbacks callbacks, TaskConfig mediaSettings) {
        this.executor = executor;
        this.store = dataStoreRepository;
        this.callbacks = callbacks;
        this.config = mediaSettings;
    }
}
