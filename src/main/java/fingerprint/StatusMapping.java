package fingerprint;

/**
 * What the fingerprint tab tells for a failed authentication, by the ordinal of its error
 * (enums.EnumIndex): 1 the sensor could not read the finger, 2 the device has no sensor, 0 nothing.
 */
public final class StatusMapping {
    /**
     * Indexed by ordinal. The 16 slots cover error codes 1 to 16, and any slot not set reads 0.
     */
    public static final int[] table = new int[16];

    static {
        table[1] = 1;   // FINGERPRINT_ERROR_UNABLE_TO_PROCESS (2)
        table[11] = 2;  // FINGERPRINT_ERROR_HW_NOT_PRESENT (12)
    }

    private StatusMapping() {
    }
}
