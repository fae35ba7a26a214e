// Stand-in for three factories of the transport runtime's compiled component, told apart by their arity: two
// providers give the event store, five the scheduler, three the transport runtime.
package D4;

import java.util.concurrent.Executor;

import app.storage.DataStore;
import app.tasks.TaskCallbacks;
import app.tasks.TaskDependencies;
import scheduling.EventScheduler;
import transport.SendRuntime;

public final class r_2 implements j7.a_2<Object> {
    public final j7.a_2[] providers;

    public r_2(j7.a_2 schema, j7.a_2 packageName) {
        this.providers = new j7.a_2[] {schema, packageName};
    }

    public r_2(j7.a_2 executor, j7.a_2 backends, j7.a_2 workScheduler, j7.a_2 store, j7.a_2 guard) {
        this.providers = new j7.a_2[] {executor, backends, workScheduler, store, guard};
    }

    public r_2(j7.a_2 scheduler, j7.a_2 uploader, j7.a_2 initializer) {
        this.providers = new j7.a_2[] {scheduler, uploader, initializer};
    }

    @Override
    public Object get() {
        switch (providers.length) {
            case 2:
                return new DataStore();
            case 5:
                return new EventScheduler((Executor) providers[0].get(), providers[1].get(),
                        (TaskCallbacks) providers[2].get(), (DataStore) providers[3].get(), (DataStore) providers[4].get());
            default:
                return new SendRuntime((EventScheduler) providers[0].get(), providers[1].get(),
                        (TaskDependencies) providers[2].get());
        }
    }
}
