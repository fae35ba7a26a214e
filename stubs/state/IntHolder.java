// state.IntHolder: Compose runtime's MutableIntState (snapshot int state) in the get/set form the first commit calls.
package state;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IntHolder {
    private final MutableIntState state;

    public IntHolder(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int get() {
        return state.getIntValue();
    }

    public void set(int value) {
        state.setIntValue(value);
    }
}
