// app.buffers.FileBuffers: androidx.core's TypefaceCompatUtil.mmap under the compiled name: maps a font file given by content URI, or null.
package app.buffers

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.ByteBuffer

object FileBuffers {
    @JvmStatic
    fun openBuffer(context: Context, uri: Uri): ByteBuffer? = TypefaceCompatUtil.mmap(context, null, uri)
}
