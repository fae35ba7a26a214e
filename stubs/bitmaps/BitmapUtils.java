// Stand-in for Glide's BitmapResource under the constructor its compiled callers use (pool, bitmap).
package bitmaps;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class BitmapUtils extends BitmapResource {
    public BitmapUtils(BitmapPool pool, Bitmap bitmap) {
        super(bitmap, pool);
    }
}
