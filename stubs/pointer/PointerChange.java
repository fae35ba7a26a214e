// pointer.PointerChange / PointerChanges / PointerNode / PositionCalculator: Compose ui's PointerInputChange, its change helpers, the hit path's node and the position calculator (internal or compiled-only there) under the names the first commit's pointer dispatch (app.gallery.ViewTypeDialog) uses.
package pointer;

/** One pointer's state now and at the previous event; positions are packed offsets. */
public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    private boolean consumed;

    public PointerChange(long id, long uptime, long position, boolean pressed, long previousUptime,
            long previousPosition, boolean previousPressed, int type) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
