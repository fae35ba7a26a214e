// Stand-in for the data transport's scheduling runnable (kind 0): stores the event under its context, under the guard,
// schedules the context's upload and reports to the callback.
package scheduling;

import callbacks.ResultCallback;
import transport.EventRecord;
import transport.TransportTarget;

public final class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final ResultCallback callback;
    public final EventRecord record;
    public final int kind;

    public ScheduleTask(EventScheduler scheduler, TransportTarget target, ResultCallback callback, EventRecord record, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.callback = callback;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // The backend lookup and event decoration the library does before persisting are
            // skipped here.
            scheduler.guard.runCriticalSection(() -> {
                scheduler.store.persist(target, record);
                scheduler.callbacks.schedule(target, 1);
                return null;
            });
            callback.onSchedule(null);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }
}
