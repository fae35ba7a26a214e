// Stand-in for the JPEG XL decoder's context (jxl-coder, not served): recognises a JPEG XL codestream or container.
package context

import app.image.decode.DecodeChecker
import java.nio.ByteBuffer

class DecodeContext : DecodeChecker {
    override fun canDecode(buffer: ByteBuffer): Boolean {
        val data = buffer.duplicate()
        val head = ByteArray(minOf(12, data.remaining()))
        data.get(head)
        val codestream = head.size >= 2 && head[0] == 0xFF.toByte() && head[1] == 0x0A.toByte()
        return codestream || head.contentEquals(CONTAINER)
    }

    companion object {
        private val CONTAINER = byteArrayOf(0, 0, 0, 0x0C, 0x4A, 0x58, 0x4C, 0x20, 0x0D, 0x0A, 0x87.toByte(), 0x0A)
    }
}
