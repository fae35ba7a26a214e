/*
 * One class serving three callback roles. As a Supplier it creates a named HandlerThread. As a
 * ListenerSet event it writes trackId into a handler's fields. As f4.d_2 it maps a renderer index
 * to an f4.c_2 value. threadKind picks the thread-name prefix in get, and trackId is both the
 * number combined with that prefix and the value stored or passed on.
 */
package gallery.media;

import androidx.media3.common.Player.PositionInfo;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements f4.d_2, androidx.media3.common.util.ListenerSet.Event, com.google.common.base.Supplier {
    public final int threadKind;
    public final int trackId;

    public HandlerThreadFactory(int trackId, int threadKind) {
        this.threadKind = threadKind;
        this.trackId = trackId;
    }

    public HandlerThreadFactory(AnalyticsListener.EventTime source, int trackId, PositionInfo first, PositionInfo second) {
        this.threadKind = 1;
        this.trackId = trackId;
    }

    @Override
    public void invoke(Object callback) {
        i2.g_2 callbackHandler = (i2.g_2) callback;
        callbackHandler.getClass();
        int trackId = this.trackId;
        // A trackId of 1 also sets u; k receives trackId in every case.
        if (trackId == 1) {
            callbackHandler.u = true;
        }
        callbackHandler.k = trackId;
    }

    @Override
    public f4.c_2 c(int rendererIndex) {
        // Index 4 yields null and index 5 yields the shared f4.b_2.a; every other index gets a new
        // b8.e_2 built from trackId.
        if (rendererIndex == 4) {
            return null;
        }
        if (rendererIndex == 5) {
            return f4.b_2.a;
        }
        return new b8.e_2(this.trackId);
    }

    @Override
    public Object get() {
        // threadKind 2 selects the async-adapter prefix; any other value, such as the 1 set by the
        // second constructor, selects the queueing-thread prefix.
        switch (this.threadKind) {
            case 2:
                return new HandlerThread(m2.b_2.g(this.trackId, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(m2.b_2.g(this.trackId, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
