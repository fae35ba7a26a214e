// pointer.PointerChanges: Compose ui's PointerInputChange helpers (changedToDown, positionChange, PointerType equality) in the static form the first commit calls.
package pointer;

import geometry.Offsets;

public final class PointerChanges {
    private PointerChanges() {}

    /** A pointer that went down with this event and that nothing consumed. */
    public static boolean changedToDown(PointerChange change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    public static boolean typeEquals(int type, int other) {
        return type == other;
    }

    /** The movement since the previous event; zero once consumed unless ignoreConsumed. */
    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return Offsets.minus(change.position, change.previousPosition);
    }
}
