package app.priority;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.List;

import app.config.TaskConfig;
import app.media.ContextBuilder;
import app.media.EventBuilder;
import app.model.Encoding;
import app.model.Event;
import app.storage.DataStore;
import app.tasks.TaskCallbacks;
import app.tasks.TaskDependencies;
import callbacks.ResultCallback;
import scheduling.EventScheduler;
import scheduling.ScheduleTask;
import transport.EventRecord;
import transport.Payload;
import transport.TransportTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelemetryQueueTest {

    @Test
    public void eventIsQueuedUnderItsPriority() {
        DataStore store = new DataStore();
        TaskCallbacks uploads = new TaskCallbacks();
        TaskDependencies dependencies = new TaskDependencies(Runnable::run, store, uploads, new TaskConfig());
        EventScheduler scheduler = new EventScheduler(dependencies);

        ContextBuilder context = TransportTarget.builder();
        context.setBackendName("cct");
        context.priority = Priority.HIGHEST;
        TransportTarget target = context.build();
        EventBuilder event = new EventBuilder(1);
        event.metadata = new HashMap<>();
        event.transportName = "PLAY_BILLING_LIBRARY";
        event.payload = new Payload(new Encoding("proto"), new byte[] {8, 1});
        EventRecord record = event.build();
        scheduler.executor.execute(new ScheduleTask(scheduler, target, new ResultCallback(2), record, 0));

        List<TransportTarget> active = store.loadActiveContexts();
        assertEquals(1, active.size());
        assertEquals(Priority.HIGHEST, active.get(0).priority);
        assertEquals(Integer.valueOf(1), uploads.scheduled.get(target));
        EventRecord stored = store.loadBatch(target).get(0);
        assertEquals(new Encoding("proto"), stored.payload.encoding);
        assertArrayEquals(new byte[] {8, 1}, stored.payload.bytes);
    }

    @Test
    public void priorityNumbersRoundTripAndUnknownOnesFail() {
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.getValue(priority)));
        }
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
    }

    @Test
    public void eventsAndEncodingsCompareByValue() {
        assertEquals(new Event("a"), new Event("a"));
        assertEquals(new Event("a").hashCode(), new Event("a").hashCode());
        assertNotEquals(new Event("a"), new Event("b"));
        assertEquals("Encoding{name=\"proto\"}", new Encoding("proto").toString());
    }
}
