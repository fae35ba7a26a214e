// events.PointerEventBatch: Compose ui's InternalPointerEvent (internal there): the changes of one platform event by pointer id, and whether movement consumption is suppressed.
package events;

import collection.LongMap;

public final class PointerEventBatch {
    public final Object changes;
    public boolean movementSuppressed;

    public PointerEventBatch(LongMap changes) {
        this.changes = changes;
    }
}
