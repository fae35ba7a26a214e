// Plain stand-in for the JPEG XL coder (com.awxkee:jxl-coder, not served): no JPEG XL decoding; it decodes what the
// platform decoder reads and fits it into the requested size and config, and fails on anything else.
package com.awxkee.jxlcoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import imaging.BitmapConfig
import imaging.ResampleFilter
import imaging.ScaleType
import java.nio.ByteBuffer

object JxlCoder {
    fun decodeSampled(
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        config: BitmapConfig,
        scaleType: ScaleType,
        filter: ResampleFilter,
    ): Bitmap {
        val bytes = ByteArray(buffer.remaining())
        buffer.duplicate().get(bytes)
        val options = BitmapFactory.Options()
        if (config == BitmapConfig.RGB_565) options.inPreferredConfig = Bitmap.Config.RGB_565
        // Only formats BitmapFactory reads decode here; JPEG XL input throws, unlike the native
        // coder.
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: throw IllegalStateException("JPEG XL decoding needs the native coder")
        if (width <= 0 || height <= 0) return decoded
        val scale = if (scaleType == ScaleType.FIT) {
            minOf(width.toFloat() / decoded.width, height.toFloat() / decoded.height)
        } else {
            maxOf(width.toFloat() / decoded.width, height.toFloat() / decoded.height)
        }
        return Bitmap.createScaledBitmap(
            decoded,
            maxOf(1, Math.round(decoded.width * scale)),
            maxOf(1, Math.round(decoded.height * scale)),
            true,
        )
    }
}
