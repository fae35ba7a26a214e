// Stand-in for two factories of the transport runtime's compiled component: with three providers the work scheduler,
// with four the work initializer (the first commit's TaskDependencies).
package I4;

import java.util.concurrent.Executor;

import app.storage.DataStore;
import app.tasks.TaskCallbacks;
import app.tasks.TaskDependencies;

public final class f implements j7.a_2<Object> {
    public final j7.a_2[] providers;

    public f(j7.a_2 context, j7.a_2 store, j7.a_2 config) {
        this.providers = new j7.a_2[] {context, store, config};
    }

    public f(j7.a_2 executor, j7.a_2 store, j7.a_2 workScheduler, j7.a_2 guard) {
        this.providers = new j7.a_2[] {executor, store, workScheduler, guard};
    }

    @Override
    public Object get() {
        if (providers.length == 3) {
            return new TaskCallbacks();
        }
        DataStore guard = (DataStore) providers[3].get();
        return new TaskDependencies((Executor) providers[0].get(), (DataStore) providers[1].get(),
                (TaskCallbacks) providers[2].get(), guard);
    }
}
