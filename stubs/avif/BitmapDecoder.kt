// Plain stand-in for the AVIF coder's Glide decoder (com.awxkee:avif-coder, not served): no AVIF decoding of its own;
// it hands the bytes to the platform decoder (AVIF from Android 12) and pools the bitmap through Glide.
package avif

import android.graphics.BitmapFactory
import bitmap.BitmapUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import resource.DecodedResource
import java.nio.ByteBuffer

class BitmapDecoder(private val bitmapPool: BitmapPool) {
    /**
     * Width, height and options are unused here: full-size decode.
     */
    fun decode(source: ByteBuffer, width: Int, height: Int, options: Options): DecodedResource? {
        val bytes = ByteArray(source.remaining())
        source.get(bytes)
        return BitmapUtils.obtain(bitmapPool, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }
}
