// Glide's Preconditions and ByteBufferUtil under the names the decoders use.
package util

import com.bumptech.glide.util.ByteBufferUtil
import java.io.InputStream
import java.nio.ByteBuffer

object Preconditions {
    fun <T> checkNotNull(value: T?, message: String): T =
        com.bumptech.glide.util.Preconditions.checkNotNull(value, message)
}

object StreamUtils {
    fun toByteBuffer(stream: InputStream): ByteBuffer = ByteBufferUtil.fromStream(stream)
}
