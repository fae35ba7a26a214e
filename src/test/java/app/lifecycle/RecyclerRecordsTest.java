package app.lifecycle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.collection.IndexedArray;
import app.recycler.ItemHolder;
import app.recycler.SpanEntry;
import app.view.ItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RecyclerView's staggered span lookup (ComponentHolder kind 5) and item animation records (kind 6). */
@RunWith(RobolectricTestRunner.class)
public class RecyclerRecordsTest {
    private static List<Integer> positions(ComponentHolder lookup) {
        List<Integer> positions = new ArrayList<>();
        for (Object entry : (List) lookup.extra) {
            positions.add(((SpanEntry) entry).position);
        }
        return positions;
    }

    @Test
    public void fullSpanItemsMoveWithTheAdapterAndAreClearedUpToTheNextOne() {
        ComponentHolder lookup = new ComponentHolder(5, false);
        // Capacity for index 11 means 12 slots.
        lookup.ensureCapacity(11);
        int[] spans = (int[]) lookup.value;
        assertEquals(12, spans.length);
        for (int i = 0; i < spans.length; i++) {
            spans[i] = i % 3;
        }
        lookup.extra = new ArrayList<>(Arrays.asList(new SpanEntry(2), new SpanEntry(5), new SpanEntry(9)));

        // The gap opens at 3: entries at 5 and 9 move to 7 and 11, while 2 stays put. The gap
        // slots become -1, and the last two old values fall off the end.
        lookup.insertGap(3, 2);
        assertEquals(Arrays.asList(2, 7, 11), positions(lookup));
        assertArrayEquals(new int[] {0, 1, 2, -1, -1, 0, 1, 2, 0, 1, 2, 0}, (int[]) lookup.value);

        // Deleting positions 6 and 7 drops the entry at 7 and moves 11 down to 9.
        lookup.deleteGap(6, 2);
        assertEquals(Arrays.asList(2, 9), positions(lookup));

        // Clearing from 2 runs through the next entry at 9. Both entries go, span 9 becomes -1,
        // and 10 is returned.
        assertEquals(10, lookup.removeAtPosition(2));
        assertEquals(Arrays.asList(), positions(lookup));
        assertEquals(-1, ((int[]) lookup.value)[9]);
        // A position past every entry returns -1.
        assertEquals(-1, lookup.removeAtPosition(40));

        // clear drops the entry list but keeps the 12-slot span array.
        lookup.clear();
        assertNull(lookup.extra);
        assertEquals(12, ((int[]) lookup.value).length);
    }

    @Test
    public void postLayoutInfoIsHandedOutOnceAndRemovedHoldersLeaveBothStores() {
        ComponentHolder store = new ComponentHolder(6);
        ItemHolder holder = new ItemHolder(new View(RuntimeEnvironment.getApplication())) {
        };
        ItemInfo info = new ItemInfo();

        store.initVoteViewModel(holder, info);
        // Flag 4 does not match the stored info, and 8 hands it out once; after that it is gone.
        assertNull(store.consumePending(holder, 4));
        assertSame(info, store.consumePending(holder, 8));
        assertNull(store.consumePending(holder, 8));

        ((IndexedArray) store.extra).put(7L, holder);
        store.initVoteViewModel(holder, info);
        // Removing the holder clears both its keyed entry and its pending info.
        store.removeBinding(holder);
        assertEquals(0, ((IndexedArray) store.extra).size());
        assertNull(store.consumePending(holder, 8));
    }
}
