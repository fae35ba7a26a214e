// Glide's GIF option under the name the decoders use.
package gif

import com.bumptech.glide.load.Option
import com.bumptech.glide.load.resource.gif.GifOptions

object GifDecodeOptions {
    @JvmField val DISABLE_ANIMATION: Option<Boolean> = GifOptions.DISABLE_ANIMATION
}

