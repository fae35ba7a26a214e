package app.transforms;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds a thumbnail's corners with a radius in pixels. */
public final class CornerTransform extends BitmapTransformation {
    private static final byte[] ID = "app.transforms.CornerTransform".getBytes(StandardCharsets.UTF_8);
    public final int radius;

    public CornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key must hold the radius, or thumbnails rounded with different radii
        // would share one cached bitmap.
        messageDigest.update(ID);
        // Four big-endian bytes, so radius 8 adds 00 00 00 08.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    /**
     * equals and hashCode go by radius alone, which matches the disk cache key.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof CornerTransform && ((CornerTransform) other).radius == radius;
    }

    @Override
    public int hashCode() {
        // ID.length is a constant, so only the radius changes the hash.
        return ID.length * 31 + radius;
    }
}
