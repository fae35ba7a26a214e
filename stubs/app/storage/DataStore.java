// Plain stand-in for the data transport's event store (an SQLite store upstream): rows kept in memory, each context
// stored with its priority as the number PriorityMapping gives it. Like the SQLite store it is also the guard.
package app.storage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.config.TaskConfig;
import app.priority.PriorityMapping;
import transport.EventRecord;
import transport.TransportTarget;

public class DataStore extends TaskConfig {
    private static final class Row {
        final String backendName;
        final byte[] extras;
        final int priority;
        final EventRecord event;

        Row(String backendName, byte[] extras, int priority, EventRecord event) {
            this.backendName = backendName;
            this.extras = extras;
            this.priority = priority;
            this.event = event;
        }

        TransportTarget target() {
            return new TransportTarget(backendName, extras, PriorityMapping.fromValue(priority));
        }
    }

    private final List<Row> rows = new ArrayList<>();

    public synchronized void persist(TransportTarget target, EventRecord event) {
        rows.add(new Row(target.backendName, target.extras, PriorityMapping.getValue(target.priority), event));
    }

    public synchronized List<TransportTarget> loadActiveContexts() {
        Set<TransportTarget> targets = new LinkedHashSet<>();
        for (Row row : rows) {
            targets.add(row.target());
        }
        return new ArrayList<>(targets);
    }

    /**
     * Every stored event of the target comes back here; the SQLite store caps a batch at its
     * configured size.
     */
    public synchronized List<EventRecord> loadBatch(TransportTarget target) {
        List<EventRecord> batch = new ArrayList<>();
        for (Row row : rows) {
            if (row.target().equals(target)) {
                batch.add(row.event);
            }
        }
        return batch;
    }
}
