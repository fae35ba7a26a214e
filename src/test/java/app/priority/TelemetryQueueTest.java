package app.priority;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.media.ContextBuilder;
import app.media.EventBuilder;
import app.model.Encoding;
import app.model.Event;
import app.export.ContextServiceFactory;
import app.storage.DataStore;
import callbacks.ResultCallback;
import scheduling.EventScheduler;
import scheduling.ScheduleTask;
import transport.EventRecord;
import transport.Payload;
import transport.SendRuntime;
import transport.TransportTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryQueueTest {

    @Test
    public void eventIsQueuedUnderItsPriority() throws Exception {
        // The factory is built with the application context, and calling d() builds the component.
        D4.j component = new ContextServiceFactory(RuntimeEnvironment.getApplication(), 1, false).d();
        SendRuntime runtime = component.getTransportRuntime();
        EventScheduler scheduler = runtime.scheduler;

        ContextBuilder context = TransportTarget.builder();
        context.setBackendName("cct");
        // The priority must be set before build, because the target carries it into the store.
        context.priority = Priority.HIGHEST;
        TransportTarget target = context.build();
        EventBuilder event = new EventBuilder(1);
        event.metadata = new HashMap<>();
        event.eventMillis = runtime.eventClock.getTime();
        event.transportName = "PLAY_BILLING_LIBRARY";
        event.payload = new Payload(new Encoding("proto"), new byte[] {8, 1});
        // Scheduling runs on the scheduler's executor, not on the test thread.
        scheduler.executor.execute(new ScheduleTask(scheduler, target, new ResultCallback(2), event.build(), 0));
        CountDownLatch done = new CountDownLatch(1);
        // This relies on the executor running tasks in order: once the latch task runs, the
        // schedule task has finished.
        scheduler.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        DataStore store = component.getEventStore();
        List<TransportTarget> active = store.loadActiveContexts();
        assertEquals(1, active.size());
        assertEquals(Priority.HIGHEST, active.get(0).priority);
        // One scheduling attempt is recorded for this target.
        assertEquals(Integer.valueOf(1), scheduler.callbacks.scheduled.get(target));
        EventRecord stored = store.loadBatch(target).get(0);
        assertEquals(new Encoding("proto"), stored.payload.encoding);
        assertArrayEquals(new byte[] {8, 1}, stored.payload.bytes);
        // The initializer must share the very store the event was written to.
        assertSame(store, runtime.initializer.store);
    }

    @Test
    public void runtimeNeedsAContext() {
        // Without a context, building the component fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new ContextServiceFactory().d());
    }

    @Test
    public void priorityNumbersRoundTripAndUnknownOnesFail() {
        for (Priority priority : Priority.values()) {
            // Every priority maps to a number and back to itself.
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.getValue(priority)));
        }
        // A number that maps to no priority is rejected, not defaulted.
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
    }

    @Test
    public void eventsAndEncodingsCompareByValue() {
        assertEquals(new Event("a"), new Event("a"));
        assertEquals(new Event("a").hashCode(), new Event("a").hashCode());
        assertNotEquals(new Event("a"), new Event("b"));
        // The encoding's toString puts the name in quotes.
        assertEquals("Encoding{name=\"proto\"}", new Encoding("proto").toString());
    }
}
