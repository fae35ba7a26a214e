// Glide's ImageHeaderParserUtils under the name the decoders use.
package parsers

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.InputStream

object ImageHeaderParsers {
    fun getType(parsers: List<ImageHeaderParser>, stream: InputStream, arrayPool: ArrayPool): ImageHeaderParser.ImageType =
        ImageHeaderParserUtils.getType(parsers, stream, arrayPool)
}
