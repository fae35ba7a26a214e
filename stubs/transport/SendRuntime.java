// Stand-in for the data transport's TransportRuntime: the clocks that stamp events, the scheduler that queues them,
// the uploader and the work initializer (TaskDependencies); initialize builds it through ContextServiceFactory.d().
package transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import app.export.ContextServiceFactory;
import app.tasks.TaskDependencies;
import scheduling.EventScheduler;

public final class SendRuntime {
    private static volatile D4.j component;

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

    /** Builds the runtime once for the application, as TransportRuntime.initialize does. */
    public static void initialize(Context context) {
        if (component == null) {
            synchronized (SendRuntime.class) {
                if (component == null) {
                    component = new ContextServiceFactory(context.getApplicationContext(), 1, false).d();
                }
            }
        }
    }

    public static SendRuntime getInstance() {
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return component.getTransportRuntime();
    }
}
