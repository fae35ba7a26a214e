// Glide's GIF option and ByteBuffer GIF decoder under the names the decoders use.
package gif

import com.bumptech.glide.load.Option
import com.bumptech.glide.load.resource.gif.GifOptions

object GifDecodeOptions {
    @JvmField val DISABLE_ANIMATION: Option<Boolean> = GifOptions.DISABLE_ANIMATION
}

typealias GifFrameDecoder = com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
