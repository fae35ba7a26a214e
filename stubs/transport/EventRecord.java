// Stand-in for the data transport's EventInternal: one event ready to be stored and uploaded.
package transport;

import java.util.Map;

public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final Payload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    /**
     * No required value is checked here, unlike EventInternal's builder, which throws when the
     * transport name, payload or metadata is missing.
     */
    public EventRecord(String transportName, Integer code, Payload payload, long eventMillis, long uptimeMillis,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
