// mkv.ParserException: media3's ParserException with the compiled factory the Matroska code calls (a(cause, message): malformed container content).
package mkv

import androidx.media3.common.C

class ParserException(message: String?, cause: Throwable?) :
    androidx.media3.common.ParserException(message, cause, true, C.DATA_TYPE_MEDIA) {
    companion object {
        @JvmStatic
        fun a(cause: Throwable?, message: String): ParserException = ParserException(message, cause)
    }
}
