// Stand-in for the JPEG XL decoder's format check (jxl-coder, not served).
package app.image.decode

import java.nio.ByteBuffer

interface DecodeChecker {
    fun canDecode(buffer: ByteBuffer): Boolean
}
