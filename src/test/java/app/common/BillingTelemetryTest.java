package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.gms.internal.play_billing.Q1_2;
import com.google.android.gms.internal.play_billing.a2_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.model.Encoding;
import transport.EventRecord;
import transport.SendRuntime;
import transport.TransportTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The billing logger (MultiHolder kind 4) sends its events through the transport (TaggedHolder kind 1). */
@RunWith(RobolectricTestRunner.class)
public class BillingTelemetryTest {
    @Test
    public void loggedRequestIsStoredAsAProtoEventOfTheClient() throws Exception {
        MultiHolder logger = new MultiHolder(RuntimeEnvironment.getApplication(), new a2_2(new byte[] {8, 7}));
        // A null request stores nothing, which is why only one event is found below.
        logger.logBillingRequest(null);
        logger.logBillingRequest(new Q1_2(new byte[] {8, 1}));
        SendRuntime runtime = SendRuntime.getInstance();
        CountDownLatch done = new CountDownLatch(1);
        // A marker task on the transport executor; the wait relies on it running after the log
        // tasks queued before it.
        runtime.scheduler.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        // This must be the target the logger sends to, or loadBatch finds no events.
        TransportTarget cct = new TransportTarget("cct", CCTDestination.INSTANCE.getExtras(), Priority.DEFAULT);
        List<EventRecord> events = runtime.initializer.store.loadBatch(cct);
        assertEquals(1, events.size());
        EventRecord event = events.get(0);
        assertEquals("PLAY_BILLING_LIBRARY", event.transportName);
        assertEquals(new Encoding("proto"), event.payload.encoding);
        // field 1: the client's details, field 2: the request, each length-delimited
        assertArrayEquals(new byte[] {10, 2, 8, 7, 18, 2, 8, 1}, event.payload.bytes);
        // Storing the event schedules exactly one upload for this target.
        assertEquals(Integer.valueOf(1), runtime.scheduler.callbacks.scheduled.get(cct));
    }
}
