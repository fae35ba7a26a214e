package app.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;

import gms.ClientSupervisor;
import gms.ConnectionKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import tasks.QueuedTask;
import tasks.TaskQueue;

@RunWith(RobolectricTestRunner.class)
public class HandlerCallbacksTest {

    @Test
    public void readyFrameReplacesCurrentAndReleasesPrevious() {
        List<QueuedTask> released = new ArrayList<>();
        TaskQueue frames = new TaskQueue(released::add);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        long now = SystemClock.uptimeMillis();
        // The two frames are due at now and now + 100 ms.
        QueuedTask first = frames.newTask(0, now);
        QueuedTask second = frames.newTask(1, now + 100);

        // Both are ready at once, but each becomes current only at its own time.
        first.onResourceReady(bitmap);
        second.onResourceReady(bitmap);
        ShadowLooper.idleMainLooper();
        assertSame(first, frames.current);
        // At 100 ms the second frame takes over, and only the frame it replaced is released.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertSame(second, frames.current);
        assertEquals(List.of(first), released);
    }

    @Test
    public void lastClientLeavingUnbindsAfterDelay() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(app.getPackageName(), "com.example.BillingService");
        IBinder binder = new Binder();
        // The shadow hands this binder to any bind for the service.
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder);
        ClientSupervisor supervisor = new ClientSupervisor(app);
        ConnectionKey key = new ConnectionKey(null, app.getPackageName(), service);
        List<IBinder> connected = new ArrayList<>();
        ServiceConnection client = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder b) {
                connected.add(b);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };

        // Binding reports success, and the connection callback arrives through the main looper.
        assertTrue(supervisor.bindService(key, client));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(binder), connected);
        supervisor.unbindService(key, client);
        // Unbinding is delayed: one millisecond before UNBIND_DELAY_MILLIS the connection is still
        // held.
        ShadowLooper.idleMainLooper(ClientSupervisor.UNBIND_DELAY_MILLIS - 1, TimeUnit.MILLISECONDS);
        assertTrue(supervisor.connectionStatus.containsKey(key));
        // At the delay itself the entry is removed, and exactly one real unbind happens.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(supervisor.connectionStatus.containsKey(key));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void aCompletedTaskRefusesASecondCompletionNamingWhatItHolds() {
        app.gallery.ViewTypeDialog task = new app.gallery.ViewTypeDialog();
        task.settings = new Object();
        // The first call succeeds; after isFolderMode is set, a further call counts as a second
        // completion.
        task.getResult();
        task.isFolderMode = true;
        task.binding = "done";
        try {
            task.getResult();
            // This is reached only if no exception was thrown.
            throw new AssertionError("completed twice");
        } catch (gms.DuplicateTaskCompletionException e) {
            // The message names the held result, "done".
            assertEquals("Complete with: result done", e.getMessage());
        }
        Exception failure = new Exception("lost");
        // When a failure is held, the message says failure and the exception becomes the cause.
        task.selected = failure;
        try {
            task.getResult();
            throw new AssertionError("completed twice");
        } catch (gms.DuplicateTaskCompletionException e) {
            assertEquals("Complete with: failure", e.getMessage());
            assertSame(failure, e.getCause());
        }
    }
}
