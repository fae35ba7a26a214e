// enums.EnumIndex: the position of a fingerprint error code among fingerprint.FingerprintError; an unknown code takes UNKNOWN's.
package enums

import fingerprint.FingerprintError

object EnumIndex {
    @JvmStatic
    fun ordinalOf(code: Int): Int = (FingerprintError.entries.firstOrNull { it.code == code } ?: FingerprintError.UNKNOWN).ordinal
}
