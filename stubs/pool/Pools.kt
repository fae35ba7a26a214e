// Glide's bitmap and byte-array pools under the names the decoders use.
package pool

typealias BitmapPool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
typealias ArrayPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
