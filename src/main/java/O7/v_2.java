package O7;

import kotlin.jvm.internal.Intrinsics;
import N7.A_2;
import kotlinx.coroutines.flow.StateFlow;

public final class v_2 extends A_2 implements StateFlow {
    public v_2(int size, int capacity, int mode) {
        super(size, capacity, mode);
    }

    @Override
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            // The mask needs a power-of-two length. For example, q()+C = 10 with length 8 reads
            // slot (10-1)&7 = 1.
            Object[] buffer = this.z;
            Intrinsics.checkNotNull(buffer);
            // newest slot of the ring buffer
            integer = ((Number) buffer[(int) (A + (int) (q() + C - A) - 1L) & buffer.length - 1]).intValue();
        }
        return integer;
    }

    public final void x(int delta) {
        synchronized (this) {
            Object[] buffer = this.z;
            Intrinsics.checkNotNull(buffer);
            // The read and the write of the newest slot happen under the same lock.
            p(((Number) buffer[(int) (A + (int) (q() + C - A) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }
}
