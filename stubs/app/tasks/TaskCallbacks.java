// Plain stand-in for the data transport's work scheduler (JobScheduler / AlarmManager upstream): records which
// contexts are due for upload and at which attempt; no upload is made.
package app.tasks;

import java.util.LinkedHashMap;
import java.util.Map;

import transport.TransportTarget;

public class TaskCallbacks {
    public final Map<TransportTarget, Integer> scheduled = new LinkedHashMap<>();

    public synchronized void schedule(TransportTarget target, int attempt) {
        scheduled.put(target, attempt);
    }
}
