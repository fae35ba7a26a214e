// z7.a_2: compiled-form Compose helpers (an R8-merged facade; other callers add theirs here): z0 = IntSize.toSize (packed int size to packed float size).
package z7;

public final class a_2 {
    private a_2() {
    }

    public static long z0(long intSize) {
        return Y4.a_2.e((float) (int) (intSize >> 32), (float) (int) (intSize & 0xffffffffL));
    }
}
