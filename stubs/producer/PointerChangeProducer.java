// producer.PointerChangeProducer: Compose ui's PointerInputChangeEventProducer (internal there): turns a platform event into changes against the pointer data kept from the last one.
package producer;

import collection.LongMap;
import events.PointerEventBatch;
import input.RawPointerEvent;
import pointer.PointerChange;
import pointer.PositionCalculator;

public final class PointerChangeProducer {
    /** The last data of each pointer that is down, by id: time, screen position, down. */
    public final LongMap previous = new LongMap();

    public PointerEventBatch produce(RawPointerEvent event, PositionCalculator positionCalculator) {
        LongMap changes = new LongMap();
        for (RawPointerEvent.Pointer pointer : event.pointers) {
            RawPointerEvent.Pointer last = (RawPointerEvent.Pointer) previous.get(pointer.id);
            long previousTime = pointer.uptime;
            long previousPosition = pointer.position;
            boolean previousDown = false;
            if (last != null) {
                previousTime = last.uptime;
                previousDown = last.down;
                previousPosition = positionCalculator.screenToLocal(last.positionOnScreen);
            }
            changes.put(pointer.id, new PointerChange(pointer.id, pointer.uptime, pointer.position, pointer.down,
                    previousTime, previousPosition, previousDown, pointer.type));
            if (pointer.down) {
                previous.put(pointer.id, pointer);
            } else {
                previous.remove(pointer.id);
            }
        }
        return new PointerEventBatch(changes);
    }
}
