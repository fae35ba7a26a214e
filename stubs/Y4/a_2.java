// Y4.a_2: Compose ui-geometry's Size(width, height) in its compiled shape (e = the packed size: width high, height low).
package Y4;

public final class a_2 {
    private a_2() {
    }

    public static long e(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
