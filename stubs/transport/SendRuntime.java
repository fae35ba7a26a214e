// Stand-in for the data transport's TransportRuntime: the clocks that stamp events, the scheduler that queues them,
// the uploader and the work initializer (TaskDependencies).
package transport;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import app.tasks.TaskDependencies;
import scheduling.EventScheduler;

public final class SendRuntime {
    public final Clock eventClock = new WallTimeClock();
    public final Clock uptimeClock = new UptimeClock();
    public final EventScheduler scheduler;
    public final Object uploader;
    public final TaskDependencies initializer;

    public SendRuntime(EventScheduler scheduler, Object uploader, TaskDependencies initializer) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
