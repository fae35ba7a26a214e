// Stand-in for RecyclerView's ViewInfoStore.InfoRecord: the pre- and post-layout info of one holder
// and which of them are pending (flags 4 pre, 8 post), pooled like the library's records.
package app.recycler;

import androidx.core.util.Pools;

import app.view.ItemInfo;

public final class RecordInfo {
    public static final Pools.SimplePool<RecordInfo> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public ItemInfo preInfo;
    public ItemInfo postInfo;

    public static RecordInfo obtain() {
        RecordInfo record = POOL.acquire();
        return record == null ? new RecordInfo() : record;
    }
}
