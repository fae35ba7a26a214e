// Stand-in for the data transport's TransportRuntime: the clocks that stamp events and the scheduler that queues them.
package transport;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import scheduling.EventScheduler;

public final class SendRuntime {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final EventScheduler scheduler;

    public SendRuntime(EventScheduler scheduler) {
        this(new WallTimeClock(), new UptimeClock(), scheduler);
    }

    public SendRuntime(Clock eventClock, Clock uptimeClock, EventScheduler scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
