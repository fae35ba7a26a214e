// app.cache.CacheStrategy: Glide's DiskCacheStrategy constants under the thumbnail strip's name (STANDARD: the transformed thumbnail is kept on disk).
package app.cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategy {
    public static final DiskCacheStrategy STANDARD = DiskCacheStrategy.RESOURCE;

    private CacheStrategy() {
    }
}
