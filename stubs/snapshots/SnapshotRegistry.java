// snapshots.SnapshotRegistry / SnapshotFrame: Compose runtime's Snapshot.withoutReadObservation steps (current thread snapshot, its read observer, make current without observation, restore) in the compiled form the first commit calls; they hand on to the served Snapshot.
package snapshots;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class SnapshotRegistry {
    private SnapshotRegistry() {}

    /** The current thread's snapshot, or null outside one. */
    public static SnapshotFrame current() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new SnapshotFrame(snapshot);
    }

    /** Makes a non-observing copy of frame current; returns it. */
    public static SnapshotFrame enter(SnapshotFrame frame) {
        return new SnapshotFrame(Snapshot.Companion.makeCurrentNonObservable(frame == null ? null : frame.snapshot));
    }

    public static void restore(SnapshotFrame previous, SnapshotFrame entered, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot, entered.snapshot, observer);
    }
}
