package app.flow.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class SubscriptionCountStateFlow extends SharedFlowImpl implements StateFlow {
    public SubscriptionCountStateFlow(int size, int capacity, int mode) {
        super(size, capacity, mode);
    }

    @Override
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            // The mask needs a power-of-two length. For example, headIndex()+bufferSize = 10 with length 8 reads
            // slot (10-1)&7 = 1.
            Object[] buffer = this.buffer;
            // replayIndex is added and then subtracted, so the index reduces to
            // headIndex()+bufferSize-1, the newest value.
            Intrinsics.checkNotNull(buffer);
            // newest slot of the ring buffer
            integer = ((Number) buffer[(int) (replayIndex + (int) (headIndex() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return integer;
    }

    /**
     * delta may be negative: a newest value of 5 with delta -1 stores 4.
     */
    public final void increment(int delta) {
        synchronized (this) {
            // Holding the lock stops two increments from reading the same value and losing one.
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            // The read and the write of the newest slot happen under the same lock.
            tryEmitValue(((Number) buffer[(int) (replayIndex + (int) (headIndex() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }
}
