// Stand-in for a size-bounded cache (app.common.MultiHolder kind 26): least recently used entries go
// once more than the given number are held.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Cache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public Cache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
