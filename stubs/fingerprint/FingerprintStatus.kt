// fingerprint.StatusMapping / enums.EnumIndex: the compiled "when" over a fingerprint error (the platform's biometric error codes): EnumIndex.ordinalOf gives the error's position, StatusMapping.table what the tab shows for it (1 unable to process, 2 no hardware, 0 nothing).
package fingerprint

enum class FingerprintError(val code: Int) {
    HW_UNAVAILABLE(1), UNABLE_TO_PROCESS(2), TIMEOUT(3), NO_SPACE(4), CANCELED(5), LOCKOUT(7), VENDOR(8),
    LOCKOUT_PERMANENT(9), USER_CANCELED(10), NO_BIOMETRICS(11), HW_NOT_PRESENT(12), UNKNOWN(-1),
}

