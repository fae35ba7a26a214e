package O7;

public final class g_2 extends N7.d_2 {
    public g_2(Object source, o7.i context, int capacity, int overflow, int flags) {
        super(source, context, capacity, overflow, flags);
    }

    @Override
    public final N7.d_2 c(o7.i context, int capacity, int overflow) {
        // Copies always get flags 1, whatever this instance was built with.
        return new g_2((N7.h_2) this.w, context, capacity, overflow, 1);
    }

    @Override
    public final N7.h_2 d() {
        return (N7.h_2) this.w;
    }

    @Override
    public final Object e(N7.i collector, o7.d_2 continuation) {
        Object result = ((N7.h_2) this.w).f(collector, continuation);
        // The suspended marker passes through; any other result becomes the unit value.
        return result == p7.a_2.COROUTINE_SUSPENDED ? result : k7.o_2.a;
    }
}
