// Stand-in for the data transport's synchronization guard: runs a critical section against the event store.
package app.config;

import java.util.concurrent.Callable;

public class TaskConfig {
    public synchronized <T> T runCriticalSection(Callable<T> section) {
        try {
            return section.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
