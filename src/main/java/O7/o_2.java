package O7;

/**
 * Shared collector that ignores every value and returns unit at once.
 */
public final class o_2 implements N7.i {
    public static final o_2 s = new o_2();

    @Override
    public final Object a(Object value, o7.d_2 continuation) {
        return k7.o_2.a;
    }
}
