// lazylayout.GridScrollState: Compose foundation's LazyLayoutNearestRangeState (internal there): the first visible index last seen, and as snapshot state the range of items around it that keys are looked up in.
package lazylayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class GridScrollState {
    public int lastIndex;
    public final MutableState<IntRange> range;

    public GridScrollState(int firstVisibleItem) {
        lastIndex = firstVisibleItem;
        int start = (firstVisibleItem / 30) * 30;
        range = SnapshotStateKt.mutableStateOf(RangesKt.until(Math.max(start - 100, 0), start + 130),
                SnapshotStateKt.structuralEqualityPolicy());
    }
}
