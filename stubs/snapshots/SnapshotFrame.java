// snapshots.SnapshotFrame: a served Compose Snapshot as the first commit's compiled code holds it (see SnapshotRegistry).
package snapshots;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class SnapshotFrame {
    public final Snapshot snapshot;

    public SnapshotFrame(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Function1 getReadObserver() {
        return snapshot.getReadObserver();
    }
}
