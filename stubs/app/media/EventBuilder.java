// Stand-in for the data transport's EventInternal.Builder.
package app.media;

import java.util.Map;

import transport.EventRecord;
import transport.Payload;

public final class EventBuilder {
    public final int kind;
    public String transportName;
    public Integer code;
    public Payload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public EventRecord build() {
        // Unset times pass as 0 here, while EventInternal's builder throws for them.
        if (transportName == null || payload == null || metadata == null) {
            throw new IllegalStateException("Missing required properties: transportName payload metadata");
        }
        return new EventRecord(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}
