// input.RawPointerEvent: Compose ui's PointerInputEvent (internal there): the pointers of one platform event, each with id, time, screen and local position, down state and type.
package input;

import java.util.List;

public final class RawPointerEvent {
    public final long uptime;
    public final List<Pointer> pointers;

    public RawPointerEvent(long uptime, List<Pointer> pointers) {
        this.uptime = uptime;
        this.pointers = pointers;
    }

    public static final class Pointer {
        public final long id;
        public final long uptime;
        public final long positionOnScreen;
        public final long position;
        public final boolean down;
        public final int type;

        public Pointer(long id, long uptime, long positionOnScreen, long position, boolean down, int type) {
            this.id = id;
            this.uptime = uptime;
            this.positionOnScreen = positionOnScreen;
            this.position = position;
            this.down = down;
            this.type = type;
        }
    }
}
