/*
 * Puts three decoding paths behind one ResourceDecoder. Which constructor runs fixes the path once
 * and records it in mode. The untyped fields pool, engine and decoder hold different objects in
 * each mode, so handles and decode cast them according to mode. JXL buffers go to JxlCoder through
 * decodeBitmap. AVIF streams are matched by header parsers and passed to BitmapDecoder as a
 * ByteBuffer. GIF streams are read fully into memory before ByteBufferGifDecoder receives them.
 */
package app.image.decode

import imaging.BitmapConfig
import imaging.ResampleFilter
import imaging.ScaleType

import context.DecodeContext

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Options
import load.ResourceDecoder

import resource.DecodedResource

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import bitmap.BitmapUtils
import bitmap.DecodeOptionKeys

import gif.GifDecodeOptions

import android.os.Build
import android.util.Log

import com.awxkee.jxlcoder.JxlCoder
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType

import util.Preconditions
import util.StreamUtils

import avif.BitmapDecoder
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
import parsers.ImageHeaderParsers

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

class MultiFormatImageDecoder : ResourceDecoder<Any, DecodedResource> {
    // 0: JXL from a ByteBuffer, 1: AVIF from a stream, 2: GIF from a stream
    val mode: Int
    /**
     * Holds the BitmapPool in mode 0 and the header parser list in modes 1 and 2.
     */
    val pool: Any
    /**
     * Holds JxlCoder in mode 0, and in modes 1 and 2 the ArrayPool that header detection uses.
     */
    val engine: Any
    /**
     * Holds the DecodeContext in mode 0, and otherwise the format-specific decoder that receives
     * the bytes.
     */
    val decoder: Any

    constructor(
        bitmapPool: BitmapPool,
        decodeContext: DecodeContext,
    ) {
        mode = 0
        pool = bitmapPool
        decoder = decodeContext
        engine = JxlCoder
    }

    constructor(
        parsers: ArrayList<ImageHeaderParser>,
        decoder: BitmapDecoder,
        arrayPool: ArrayPool,
    ) {
        this.mode = 1
        this.pool = parsers
        this.decoder = decoder
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        this.engine = arrayPool
    }

    constructor(
        parsers: ArrayList<ImageHeaderParser>,
        decoder: ByteBufferGifDecoder,
        arrayPool: ArrayPool,
    ) {
        mode = 2
        pool = parsers
        this.decoder = decoder
        engine = arrayPool
    }

    override fun handles(
        source: Any,
        options: Options,
    ): Boolean {
        return when (mode) {
            0 -> (decoder as DecodeChecker).canDecode(source as ByteBuffer)
            1 -> {
                val type =
                    ImageHeaderParsers.getType(
                        pool as List<ImageHeaderParser>,
                        source as InputStream,
                        engine as ArrayPool,
                    )
                // Still and animated AVIF headers both pass, so this path takes either kind.
                type.equals(ImageType.AVIF) || type.equals(ImageHeaderParser.ImageType.ANIMATED_AVIF)
            }
            else -> {
                // When animation is disabled this returns false without reading the stream,
                // because && stops at the first false operand.
                !(options.get(GifDecodeOptions.DISABLE_ANIMATION) as Boolean) &&
                    ImageHeaderParsers.getType(
                        pool as List<ImageHeaderParser>,
                        source as InputStream,
                        engine as ArrayPool,
                    ) ==
                    ImageHeaderParser.ImageType.GIF
            }
        }
    }

    override fun decode(
        source: Any,
        width: Int,
        height: Int,
        options: Options,
    ): DecodedResource? =
        when (mode) {
            0 -> {
                val buffer = source as ByteBuffer
                decodeBitmap(buffer, width, height, options)
            }
            // The whole stream is turned into a ByteBuffer before BitmapDecoder sees it.
            1 ->
                (decoder as BitmapDecoder).decode(
                    StreamUtils.toByteBuffer(source as InputStream),
                    width,
                    height,
                    options,
                )
            else -> {
                val stream = source as InputStream
                var bytes: ByteArray? = null
                // Copies the stream in 16384-byte chunks into a growable buffer. For example, a
                // 40000-byte GIF takes two full reads and one 7232-byte read, and then -1 ends the
                // loop.
                val byteArrayOutputStream = ByteArrayOutputStream(16384)
                try {
                    val buffer = ByteArray(16384)
                    while (true) {
                        val bytesRead = stream.read(buffer)
                        if (bytesRead == -1) break
                        byteArrayOutputStream.write(buffer, 0, bytesRead)
                    }
                    byteArrayOutputStream.flush()
                    bytes = byteArrayOutputStream.toByteArray()
                } catch (e: IOException) {
                    if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                        Log.w("StreamGifDecoder", "Error reading data from stream", e)
                    }
                }
                if (bytes == null) {
                    null
                } else {
                    (decoder as ResourceDecoder<ByteBuffer, DecodedResource>).decode(
                        ByteBuffer.wrap(bytes),
                        width,
                        height,
                        options,
                    )
                }
            }
        }

    fun decodeBitmap(
        source: ByteBuffer,
        width: Int,
        height: Int,
        options: Options,
    ): DecodedResource? {
        // decodeSampled gets a direct buffer. For a heap buffer, its remaining bytes are copied,
        // and flip resets the position to zero with the limit at the copied count, so the reader
        // sees exactly those bytes.
        val bytes =
            if (source.isDirect) {
                source
            } else {
                val directBuffer = ByteBuffer.allocateDirect(source.remaining())
                directBuffer.put(source)
                directBuffer.flip()
                directBuffer
            }
        // A missing option counts as false.
        val allowHardware = (options.get(DecodeOptionKeys.ALLOW_HARDWARE_CONFIG) ?: false) as Boolean
        // Int.MIN_VALUE dimensions are passed as -1. The config is HARDWARE on API 29 and up when
        // allowed, otherwise RGB_565 when it is preferred, otherwise DEFAULT. For example, API 28
        // with hardware allowed and PREFER_RGB_565 gives RGB_565.
        val output =
            (engine as JxlCoder).decodeSampled(
                bytes,
                if (width == Int.MIN_VALUE) -1 else width,
                if (height == Int.MIN_VALUE) -1 else height,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && allowHardware) {
                    BitmapConfig.HARDWARE
                } else if (options.get(DecodeOptionKeys.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565) {
                    BitmapConfig.RGB_565
                } else {
                    BitmapConfig.DEFAULT
                },
                ScaleType.FIT,
                ResampleFilter.CATMULL_ROM,
            )
        // The decoded output is wrapped together with the BitmapPool stored in pool.
        return BitmapUtils.obtain(pool as BitmapPool, output)
    }
}
