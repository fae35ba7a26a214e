// Stand-in for the data transport's TransportRuntime: the clocks that stamp events, the scheduler that queues them,
// the uploader and the work initializer (TaskDependencies); initialize builds it through ContextServiceFactory.d().
// newFactory gives the transport factory of a destination (preview.PreviewBinding).
package transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedDestination;

import java.util.LinkedHashSet;
import java.util.Set;

import app.export.ContextServiceFactory;
import app.model.Encoding;
import preview.PreviewBinding;
import app.tasks.TaskDependencies;
import scheduling.EventScheduler;

public final class SendRuntime {
    private static volatile D4.j component;

    public final Clock eventClock = new WallTimeClock();
    public final Clock uptimeClock = new UptimeClock();
    public final EventScheduler scheduler;
    public final Object uploader;
    public final TaskDependencies initializer;

    /**
     * This only stores the initializer, unlike TransportRuntime's constructor, which asks it to
     * schedule the stored contexts; both clocks are fixed here rather than injected.
     */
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

    /** The encodings the destination takes, its transport context (default priority) and this runtime. */
    public PreviewBinding newFactory(EncodedDestination destination) {
        Set<Encoding> encodings = new LinkedHashSet<>();
        for (com.google.android.datatransport.Encoding encoding : destination.getSupportedEncodings()) {
            encodings.add(new Encoding(encoding.getName()));
        }
        return new PreviewBinding(encodings, new TransportTarget(destination.getName(), destination.getExtras(), Priority.DEFAULT), this);
    }
}
