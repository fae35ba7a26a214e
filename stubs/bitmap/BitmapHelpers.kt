// Glide's Downsampler options and BitmapResource under the names the decoders use.
package bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import resource.DecodedResource

object DecodeOptionKeys {
    @JvmField val ALLOW_HARDWARE_CONFIG: Option<Boolean> = Downsampler.ALLOW_HARDWARE_CONFIG
    @JvmField val DECODE_FORMAT: Option<com.bumptech.glide.load.DecodeFormat> = Downsampler.DECODE_FORMAT
}

object BitmapUtils {
    @Suppress("UNCHECKED_CAST")
    fun obtain(pool: BitmapPool, bitmap: Bitmap?): DecodedResource? =
        BitmapResource.obtain(bitmap, pool) as DecodedResource?
}
