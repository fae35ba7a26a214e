// com.bumptech.glide.b_2: stand-in for the Glide instance in the compiled form callers hold (b = get(context); u its memory cache, t its bitmap pool, w its array pool), handed on to the served Glide.
package com.bumptech.glide;

import android.content.ComponentCallbacks2;
import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class b_2 {
    public final Glide glide;
    public final MemoryCache u;
    public final BitmapPool t;
    public final ArrayPool w;

    public b_2(Glide glide) {
        this.glide = glide;
        this.u = new MemoryCache();
        this.t = new BitmapPool();
        this.w = glide.getArrayPool();
    }

    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }

    public final class MemoryCache {
        /** Trims the memory cache to size bytes; 0 empties it. */
        public void trimTo(long size) {
            glide.trimMemory(size == 0L ? ComponentCallbacks2.TRIM_MEMORY_COMPLETE : ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        }
    }

    public final class BitmapPool {
        /** Drops every pooled bitmap. */
        public void clearMemory() {
            glide.getBitmapPool().clearMemory();
        }
    }
}
