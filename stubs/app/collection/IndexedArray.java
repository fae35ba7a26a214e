// Stand-in for androidx.collection.LongSparseArray with its value array and garbage flag readable
// (values, dirty), as RecyclerView's ViewInfoStore uses it for old changed holders: removed slots
// hold Sentinels.DELETED until the next size() or index read compacts them.
package app.collection;

import java.util.Arrays;

public class IndexedArray {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int count;
    public boolean dirty;

    public void put(long key, Object value) {
        int index = Arrays.binarySearch(keys, 0, count, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // Unlike LongSparseArray, a removed slot at the insert point isn't reused; any garbage is
        // compacted first.
        if (dirty) {
            gc();
            index = Arrays.binarySearch(keys, 0, count, key);
        }
        index = ~index;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, count - index);
        System.arraycopy(values, index, values, index + 1, count - index);
        keys[index] = key;
        values[index] = value;
        count++;
    }

    public int size() {
        if (dirty) {
            gc();
        }
        return count;
    }

    public Object valueAt(int index) {
        if (dirty) {
            gc();
        }
        return values[index];
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != Sentinels.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, count, null);
        count = kept;
        dirty = false;
    }
}
