package gallery.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.HandlerThread;

import androidx.media3.common.C;

import com.google.common.base.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecThreadsTest {

    @Test
    public void suppliersNameAndStartCodecThreads() throws Exception {
        // The second argument picks the thread's role by name: 2 gives the codec callback thread
        // and 1 the queueing thread. The track type gives the suffix.
        Supplier<HandlerThread> callbackThreads = new HandlerThreadFactory(C.TRACK_TYPE_VIDEO, 2);
        Supplier<HandlerThread> queueingThreads = new HandlerThreadFactory(C.TRACK_TYPE_AUDIO, 1);

        HandlerThread callback = callbackThreads.get();
        HandlerThread queueing = queueingThreads.get();
        assertEquals("ExoPlayer:MediaCodecAsyncAdapter:Video", callback.getName());
        assertEquals("ExoPlayer:MediaCodecQueueingThread:Audio", queueing.getName());

        callback.start();
        assertNotNull(callback.getLooper());
        // quitSafely and a join bounded to 5 s keep the test from leaving a running thread behind.
        callback.quitSafely();
        callback.join(5000);
    }
}
