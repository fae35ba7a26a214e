package O7;

public abstract class b_2 {
    public static final o7.d_2[] a = new o7.d_2[0];
    public static final C3.a_2 b = new C3.a_2(6, "NULL", false);

    /**
     * Swaps contextState in while block runs and restores the previous state even if it throws. A
     * suspended marker is returned as is.
     */
    public static final Object a(o7.i context, Object value, Object contextState, w7.e_2 block, o7.d_2 continuation) {
        Object previousState = P7.a_2.l(context, contextState);
        Object result;
        try {
            u_2 frame = new u_2(continuation, context);
            x7.w_2.d(2, block);
            result = block.j(value, frame);
        } finally {
            P7.a_2.g(context, previousState);
        }
        if (result == p7.a_2.COROUTINE_SUSPENDED) {
            x7.j.e(continuation, "frame");
        }
        return result;
    }
}
