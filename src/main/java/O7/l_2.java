package O7;

/**
 * Carries a Throwable, but every lookup, fold and combine is delegated unchanged to the wrapped
 * context.
 */
public final class l_2 implements o7.i {
    public final Throwable s;
    public final o7.i t;

    public l_2(Throwable cause, o7.i context) {
        this.s = cause;
        this.t = context;
    }

    @Override
    public final o7.i A(o7.h_2 key) {
        return this.t.A(key);
    }

    @Override
    public final o7.i B(o7.i context) {
        return this.t.B(context);
    }

    @Override
    public final Object l(Object initial, w7.e_2 operation) {
        return this.t.l(initial, operation);
    }

    @Override
    public final o7.g_2 v(o7.h_2 key) {
        return this.t.v(key);
    }
}
